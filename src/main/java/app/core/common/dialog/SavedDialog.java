/*
 * Message dialog with a separate optional listener for each button. Either button dismisses the
 * dialog and then calls its own listener. The setters return the dialog, so the message and both
 * listeners can be chained before it is shown.
 */
package app.core.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.wifimaster.wifi.free.booster.R;

public class SavedDialog extends DialogBase {
    /**
     * Applied to tv_content only inside initViews, so it must be set before the views are
     * initialised.
     */
    public String message;
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public SavedDialog(Context context) {
        super(context);
    }


    public interface CancelListener {
        void onCancel();
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_saved;
    }

    public SavedDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Unlike the other message dialogs, cancelling here also notifies a listener, after
     * dismissing.
     */
    public void onCancelClick() {
        dismiss();
        if (cancelListener != null) {
            cancelListener.onCancel();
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

    public SavedDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public SavedDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

}
