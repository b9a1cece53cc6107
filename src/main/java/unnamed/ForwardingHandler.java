package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * An extension of {@link Handler} with a customizable destination method for dispatching messages.
 */
public class ForwardingHandler extends Handler
{
    /**
     * See {@link Handler#Handler()}.
     */
    public ForwardingHandler()
    {
        super();
    }

    /**
     * See {@link Handler#Handler(Looper)}.
     *
     * @param looper A {@link Looper} object to execute the desired collection on.
     */
    public ForwardingHandler(Looper looper)
    {
        super(looper);
    }

    /**
     * See {@link Handler#Handler(Looper, Callback)}.
     *
     * @param looper   The looper, must not be null.
     * @param callback The callback which should be used, or null if the handler should use its default delivery
     *                 mechanism.
     */
    public ForwardingHandler(Looper looper, Callback callback)
    {
        super(looper, callback);
    }

    /**
     * The method that should be called from {@link #dispatchMessage(Message)}.
     */
    public void dispatchToSuper(Message msg)
    {
        super.dispatchMessage(msg);
    }

    @Override
    public final void dispatchMessage(Message msg)
    {
        dispatchToSuper(msg);
    }
}
