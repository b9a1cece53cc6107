/*
 * Wraps a synchronous composition load for a context and URL in a Callable, so it can be submitted
 * to an executor and return its ParseResult.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public class LottieCompositionCallable implements Callable<ParseResult<ParseContext>> {
  public final Context context;
  public final String url;

  public LottieCompositionCallable(Context context, String url) {
    this.context = context;
    this.url = url;
  }

  @Override public ParseResult<ParseContext> call() {
    return CompositionLoader.loadSync(context, url);
  }
}
