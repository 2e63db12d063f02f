// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:arch is served by no registry here):
// an AppCompatActivity whose back press goes through doOnBackPressed, and which QMUI's default
// skin manager styles while it is started.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.skin.QMUISkinManager;

public class QMUIActivity extends AppCompatActivity {

    private QMUISkinManager mSkinManager;

    @Override
    protected void onStart() {
        super.onStart();
        if (mSkinManager == null) {
            mSkinManager = QMUISkinManager.defaultInstance(this);
        }
        mSkinManager.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mSkinManager.unRegister(this);
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Subclasses override this to intercept back; by default it goes back. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
