/*
 * Hands every item of one pending batch, in list order, to its MediaQueue through handleItem, then
 * empties the batch and takes it out of the queue's pendingBatches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class BatchRemoveTask implements Runnable {
    public final MediaQueue owner;
    public final ArrayList pending;

    public BatchRemoveTask(MediaQueue mediaQueue, ArrayList arrayList) {
        this.owner = mediaQueue;
        this.pending = arrayList;
    }

    @Override
    public void run() {
        Iterator it = this.pending.iterator();
        while (it.hasNext()) {
            this.owner.handleItem((MediaQueue.QueueItem) it.next());
        }
        // Clearing works on the same list object that pendingBatches holds, so anything else
        // holding it sees it empty too.
        this.pending.clear();
        this.owner.pendingBatches.remove(this.pending);
    }
}
