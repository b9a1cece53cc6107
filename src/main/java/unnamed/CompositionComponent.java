/*
 * Abstract component that exposes a composition builder, an animator factory and a layout
 * initializer, plus two build overloads told apart by a ComponentOptions or a ComponentSettings
 * third argument.
 */
package unnamed;

public abstract class CompositionComponent
{
    public abstract CompositionBuilder<CompositionModule> getCompositionBuilder ();

    public abstract AnimatorFactory<AnimatorModule> getAnimatorFactory ();

    public abstract AdReportInitializer getLayoutBuilder ();

    public abstract BuiltComponent build (BuildSource source, BuildParameters parameters, ComponentOptions options);

    public abstract ComponentOutput build (BuildSource source, BuildParameters parameters, ComponentSettings settings);
}
