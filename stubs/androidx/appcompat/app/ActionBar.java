// Stand-in for androidx.appcompat.app.ActionBar (appcompat is not served here): hands on to the
// framework's action bar.
package androidx.appcompat.app;

public class ActionBar {
    public android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }
}
