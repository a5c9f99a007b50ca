/*
 * Dialog with a password field. Confirm dismisses and passes the typed text to the listener;
 * cancel only dismisses. Unlike the message dialogs, its initViews calls the base implementation
 * first.
 */
package app.core.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.wifimaster.wifi.free.booster.R;

public class PasswordDialog extends DialogBase {
    public PasswordListener confirmListener;

    public PasswordDialog(Context context) {
        super(context);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Final so the click handler can use it. The text is read when confirm is tapped, not when
        // the views are set up.
        final EditText et_password = findViewById(R.id.et_password);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClick();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(et_password.getText().toString());
            }
        });
    }

    public void onCancelClick() {
        dismiss();
    }

    /**
     * The password is passed exactly as typed, with no trimming or check, so an empty field gives
     * an empty string. With no listener set, the text is dropped after dismissing.
     */
    public void confirm(String password) {
        dismiss();
        if (confirmListener != null) {
            confirmListener.onPasswordEntered(password);
        }
    }

    public interface PasswordListener {
        void onPasswordEntered(String password);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect;
    }

    public PasswordDialog setConfirmListener(PasswordListener listener) {
        this.confirmListener = listener;
        return this;
    }
}
