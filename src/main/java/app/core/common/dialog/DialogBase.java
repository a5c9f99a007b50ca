package app.core.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * Sets the layout of getLayoutId() when created, then calls initViews, so views can be looked up
 * there.
 */
public abstract class DialogBase extends Dialog {

    public DialogBase(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initViews();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }
}
