package com.mk.baseapp.bases;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.mk.baseapp.AttrIds;
import com.mk.baseapp.util.ThemeUtils;

import kotlin.Pair;

/**
 * To ensure theme consistency this class must extended instead of the regular [AppCompatActivity].
 * It ensures themeResId and the app's theme are in sync at all time.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Theme resource applied in onCreate; 0 means onCreate has not run yet.
     */
    private int themeResId;

    private final void applyThemeIfChanged() {
        int themeResIdInit = this.themeResId;
        // Only recreates when a theme was applied and the resolved theme now differs, for example
        // after a theme change while paused.
        if (themeResIdInit != 0 && themeResIdInit != ThemeUtils.getAppTheme(this, false, false).getSecond()) {
            // Each screen below this one recreates itself in the same way when it resumes.
            recreate();
        }
    }

    protected final void applyBoolOption(boolean value) {
    }

    /**
     * Lays the window over the status bar (or gives the bar back); called before onCreate sets
     * the content.
     */
    protected final void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(AttrIds.enterAnim, AttrIds.exitAnim);
    }

    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    protected void onCreate(Bundle bundle) {
        Pair<Boolean, Integer> pair = ThemeUtils.getAppTheme(this, false, false);
        this.themeResId = pair.getSecond();

        int themeResId = pair.getSecond();
        // The style is applied before super.onCreate so views inflated later pick up the theme.
        getTheme().applyStyle(themeResId, true);

        super.onCreate(bundle);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar up button, which closes this screen.
        if (item != null && item.getItemId() == 16908332) {
            finish();
            return super.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(AttrIds.enterAnim, AttrIds.exitAnim);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume so a changed theme is handled before the screen resumes.
        applyThemeIfChanged();
        super.onResume();
    }

}
