// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:arch is served by no registry here):
// an AppCompatActivity whose back press goes through doOnBackPressed.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /** Subclasses override this to intercept back; by default it goes back. */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
