/*
 * Gives subclass activities the context returned by LocalUtil.setLocal, applied in
 * attachBaseContext before their onCreate runs.
 */
package com.lordario.bhagwatgita.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.lordario.bhagwatgita.util.LocalUtil;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(LocalUtil.setLocal(context));
    }
}
