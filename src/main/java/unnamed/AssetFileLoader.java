/*
 * Supplies BaseAssetFetcher with three hooks: it opens a named asset from the AssetManager as a
 * ParcelFileDescriptor, reports that class as the data type, and closes the descriptor when done.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class AssetFileLoader extends BaseAssetFetcher<ParcelFileDescriptor>
{
	public AssetFileLoader(final AssetManager subject, final String arg)
	{
		super(subject, arg);
	}

	@Override
	public ParcelFileDescriptor openStream(final AssetManager assetManager,
	  final String path) throws IOException
	{
		// AssetManager.openFd throws for assets stored compressed, so only uncompressed assets can
		// be opened this way.
		return assetManager.openFd(path).getParcelFileDescriptor();
	}

	@Override
	public Class<ParcelFileDescriptor> getDataClass()
	{
		return ParcelFileDescriptor.class;
	}

	@Override
	public void close(final ParcelFileDescriptor data) throws IOException
	{
		data.close();
	}
}
