/*
 * AsyncQueryHandler on the given content resolver that keeps the Sony home badger that created it.
 * It overrides no completion callbacks, so those keep the base class's behaviour.
 */
package unnamed;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.onesignal.shortcutbadger.impl.SonyHomeBadger;

public class BadgeQueryHandler extends AsyncQueryHandler {
    public final SonyHomeBadger badger;

    public BadgeQueryHandler(SonyHomeBadger badger, ContentResolver content) {
        super(content);
        this.badger = badger;
    }


}
