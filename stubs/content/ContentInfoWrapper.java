/*
 * Stand-in for androidx core internals (ContentInfoCompat's implementation): a piece of content.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClip2();

    int getSource2();

    int getFlags2();

    ContentInfo getContentInfo();
}
