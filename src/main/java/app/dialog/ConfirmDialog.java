/*
 * Yes/no dialog shown from the dialog_confirm layout. DialogBase's onCreate sets that layout and
 * then calls initViews, which wires the two buttons. Each button leads to onCancelClick or
 * confirm, which close the dialog before reaching the ConfirmListener. The listener is read only
 * at click time, so it may be set before or after show.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.wifimaster.wifi.free.booster.R;

import app.core.common.dialog.DialogBase;

public class ConfirmDialog extends DialogBase {
    public ConfirmListener confirmListener;

    public ConfirmDialog(Context context) {
        super(context);
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    @Override
    public int getLayoutId() {
        // The layout must hold views tv_cancel and tv_confirm, or findViewById returns null and
        // initViews fails on setOnClickListener.
        return R.layout.dialog_confirm;
    }

    /**
     * Both buttons dismiss first, then notify the listener when one is set.
     */
    public void onCancelClick() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onCancel();
        }
    }

    public void confirm() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
    }

    /**
     * Returns this so it chains after the constructor; passing null stops both callbacks.
     */
    public ConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

}
