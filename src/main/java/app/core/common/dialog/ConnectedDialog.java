/*
 * Confirmation dialog that shows a message with two buttons. Cancel only dismisses; confirm
 * dismisses and then notifies the optional listener. The setters return the dialog, so calls can
 * be chained.
 */
package app.core.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wifimaster.wifi.free.booster.R;

public class ConnectedDialog extends DialogBase {
    /**
     * Read only once, inside initViews, so it must be set before that runs. A later setMessage
     * does not change the text already shown.
     */
    public String message;
    public ConfirmListener confirmListener;

    public ConnectedDialog(Context context) {
        super(context);
    }


    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connected;
    }

    public ConnectedDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public void onCancelClick() {
        dismiss();
    }

    /**
     * Dismisses first and then calls the listener. With no listener set, confirming just closes
     * the dialog.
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

    public ConnectedDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

}
