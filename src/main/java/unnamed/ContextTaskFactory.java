/*
 * Factory whose get builds a fresh ContextTask from the executor and Context its two providers
 * return at call time; callers receive the task typed as Object.
 */
package unnamed;

import android.content.Context;

public final class ContextTaskFactory implements ComponentFactory {
  public final Provider<ListeningExecutor> executorProvider;

  public final Provider<Context> contextProvider;

  public ContextTaskFactory(Provider<ListeningExecutor> executorProvider, Provider<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new ContextTask(executorProvider.get(), contextProvider.get());
  }
}
