/*
 * Factory whose get builds a new RegistryComponent from one LayerRegistry and one TaskRunner, each
 * taken from its provider at call time rather than at construction.
 */
package unnamed;

public final class RegistryComponentFactory implements ComponentFactory {

  public final Provider<LayerRegistry> layerRegistryProvider;

  public final Provider<TaskRunner> taskRunnerProvider;

  public RegistryComponentFactory(Provider<LayerRegistry> layerRegistryProvider, Provider<TaskRunner> taskRunnerProvider) {

    this.layerRegistryProvider = layerRegistryProvider;
    this.taskRunnerProvider = taskRunnerProvider;
  }

  @Override
  public final Object get() {
    return new RegistryComponent(layerRegistryProvider.get(), taskRunnerProvider.get());
  }
}
