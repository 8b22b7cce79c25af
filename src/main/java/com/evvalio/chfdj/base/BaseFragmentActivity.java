package com.evvalio.chfdj.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of every screen. BaseActivity builds the shared page shell on top of it.
 */
public class BaseFragmentActivity extends AppCompatActivity {
}
