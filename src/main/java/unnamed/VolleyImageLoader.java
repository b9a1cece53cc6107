/*
 * Declares how an ad is loaded: loadAd takes a unit id, a listener, a size and a scale type and
 * returns an AdHandle, an inner class, so each handle belongs to one loader.
 */
package unnamed;

import android.widget.ImageView;

public class VolleyImageLoader
{
	/**
	 * Adds nothing to ErrorCallback; it only names the listener type that loadAd takes.
	 */
	public interface AdListener extends VolleyRequest.ErrorCallback
	{

	}

	public AdHandle loadAd(
	  final String unitId, final AdListener listener,
	  final int width, final int height,
	  final ImageView.ScaleType scaleType)
	{
		throw null;
	}

	public class AdHandle
	{
		public String getId()
		{
			throw null;
		}

		public void destroy()
		{
			throw null;
		}
	}
}
