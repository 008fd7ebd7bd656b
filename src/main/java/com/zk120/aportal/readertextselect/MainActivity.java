/*
 * Activity that only inflates the activity_main2 layout when created; it keeps no state and
 * handles no input.
 */
package com.zk120.aportal.readertextselect;

import android.app.Activity;
import android.os.Bundle;

import com.zk120.aportal.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
    }


}
