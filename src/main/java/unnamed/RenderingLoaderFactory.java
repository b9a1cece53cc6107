/*
 * Renders an ad through an app-supplied custom render callback. canRender accepts a response only
 * when a callback and a custom render payload exist; render then builds a custom render component
 * and runs two task stages: first calling the callback on the executor, then completing with the
 * component's ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class RenderingLoaderFactory implements AdRenderer<AdComponent> {
    public final Context context;

    public final CustomRenderCallback renderCallback;
    public final Settings renderer;
    public final RequestQueue executor;
    public final KeyedExecutor schedulerProvider;

    public RenderingLoaderFactory(
            Context context,
            Settings renderer,
            KeyedExecutor schedulerProvider,
            RequestQueue executor,
            CustomRenderCallback renderCallback) {
        this.context = context;
        this.renderer = renderer;
        this.schedulerProvider = schedulerProvider;
        this.executor = executor;
        this.renderCallback = renderCallback;
    }

    @Override
    public final AdResult<AdComponent> render(ServerResponse responseData, RendererConfig adRendererData) {
        // The presenter gets a fresh blank View on the context, no video controller, and the first
        // entry of the renderer list, so that list must not be empty.
        EmptyPresenter componentCallbacks = new EmptyPresenter(this, new View(this.context), null, NullVideoController.INSTANCE, adRendererData.renderers.get(0));
        RenderRequest request = new RenderRequest(responseData, adRendererData, null);
        CustomRenderComponent component = this.renderer.buildRenderer(request, componentCallbacks);
        // The event carries the component's render controller and the custom render's format and
        // payload that canRender checked for.
        CustomRenderEvent appRendered = new CustomRenderEvent(component.getRenderController(), adRendererData.customRender.format, adRendererData.customRender.payload);
        // The SYN stage runs onRender on the executor; the ACK stage then awaits a future that is
        // already complete with the component's ad, so the result does not wait for the callback's
        // own work.
        return this.schedulerProvider
                .startStage(TaskStage.CUSTOM_RENDER_SYN)
                .execute(() -> this.renderCallback.onRender(appRendered), this.executor)
                .nextStage(TaskStage.CUSTOM_RENDER_ACK)
                .awaitResult(Futures.immediateFuture(component.getAd()))
                .build();
    }

    @Override
    public final boolean canRender(ServerResponse responseData, RendererConfig adRendererData) {
        // render reads customRender fields without checks, so callers must gate it on this test.
        return this.renderCallback != null
                && adRendererData.customRender != null
                && adRendererData.customRender.payload != null;
    }
}
