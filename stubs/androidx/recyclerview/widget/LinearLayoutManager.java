// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview is not served here).
// The stand-in RecyclerView is always a vertical list from the top, the only layout asked for.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
