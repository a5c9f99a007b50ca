/*
 * Same shape as the connected dialog but with its own layout and listener type. It shows a message
 * plus cancel, which only dismisses, and confirm, which dismisses and then calls the listener if
 * one is set.
 */
package app.core.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wifimaster.wifi.free.booster.R;

public class NoPassDialog extends DialogBase {
    /**
     * Copied into tv_content only when initViews runs, so setMessage has to come first for the
     * text to appear.
     */
    public String message;
    public NoPassConfirmListener confirmListener;

    public NoPassDialog(Context context) {
        super(context);
    }


    public interface NoPassConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_no_pass;
    }

    public NoPassDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void onCancelClick() {
        dismiss();
    }

    /**
     * The dialog closes before the listener runs. A null listener makes confirm simply close the
     * dialog.
     */
    public void confirm() {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_content)).setText(message);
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

    public NoPassDialog setConfirmListener(NoPassConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

}
