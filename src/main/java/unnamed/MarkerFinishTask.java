/*
 * Runnable built with the request, the marker tag and the id of the thread that produced the
 * marker.
 */
package unnamed;

/** Records a request's last marker and closes its event log, on the main thread. */
public class MarkerFinishTask implements Runnable {
    public final Request<?> request;
    public final String tag;
    public final long threadId;

    public MarkerFinishTask(Request<?> request, String tag, long threadId) {
        this.request = request;
        this.tag = tag;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        request.eventLog.add(tag, threadId);
        // The tag is added before finish so that the last marker is part of the finished log.
        request.eventLog.finish(request.toString());
    }
}
