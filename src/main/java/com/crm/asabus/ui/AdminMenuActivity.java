package com.crm.asabus.ui;

import android.os.Bundle;
import android.widget.Button;

import com.crm.asabus.R;

import unnamed.BaseActivity;
import unnamed.MenuClickListener;

public class AdminMenuActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first; before it, both findViewById calls return null and the
        // setOnClickListener calls below would throw.
        setContentView(R.layout.activity_admin_menu);
        
        Button btnKiosk = findViewById(R.id.btnKiosk);
        Button btnSettings = findViewById(R.id.btnSettings);
        
        // The listener picks its action by index
        btnKiosk.setOnClickListener(new MenuClickListener(this, 0));
        
        btnSettings.setOnClickListener(new MenuClickListener(this, 1));
    }
}
