/*
 * Shows the keyboard pairing dialog as a sized window whose content is one of several fragments
 * picked by an integer command. onCreate and onNewIntent pass commands to processCommand, which
 * builds the matching fragment, adds it to the content container and hides the others. Results
 * reported through onProcessResult can move on to the verifying or clear serial number screen.
 * Fragment references live in fields and in fragmentList, are saved in onSaveInstanceState and
 * read back in onCreate. A home key broadcast finishes the activity, and back presses go to a
 * registered BackForwardListener when one is set.
 */
package com.hikvision.keyboardmatch.service;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.hikvision.keyboardmatch.Fragment.AlertFragment;
import com.hikvision.keyboardmatch.Fragment.ClearSerialNumFragment;
import com.hikvision.keyboardmatch.Fragment.ClearVertifyCodeFragment;
import com.hikvision.keyboardmatch.Fragment.ConfirmFragment;
import com.hikvision.keyboardmatch.Fragment.SendDataListener;
import com.hikvision.keyboardmatch.Fragment.VertifingFragment;
import com.hikvision.keyboardmatch.Fragment.VertifyCodeFragment;
import com.hikvision.keyboardmatch.R;
import com.hikvision.keyboardmatch.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 键盘配对对话框
 */
public class VerifityActivity extends FragmentActivity implements SendDataListener {

    /**
     * The activity itself, used for string resources in processCommand and onProcessResult.
     */
    private Context context;
    // 验证码输入界面
    private VertifyCodeFragment vertifyCodeFragment;
    // 提示界面
    private AlertFragment alertFragment;
    // 确认界面
    private ConfirmFragment confirmFragment;
    // 验证中界面
    private VertifingFragment vertifingFragment;
    // 清除序列号界面
    private ClearSerialNumFragment clearSerialNumFragment;
    // 清除验证码界面
    private ClearVertifyCodeFragment clearVertifyCodeFragment;
    // 超时时间
    private int timeoutSeconds = 60;
    // 碎片
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    // 退出
    private BackForwardListener backForwardListener;
    // 命令
    private int currentCommand = -1;
    // 同一命令
    private int sameCommandCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Log.d("VerifityActivity", "onCreate.........-------------");
        // startFileLog builds the writer only on its first call, so recreating this activity keeps
        // the existing writer. The directory is "log" inside the app's files directory.
        LogUtil.startFileLog(new File(getFilesDir(), "log").getPath());
        context = this;
        IntentFilter filter = new IntentFilter();
        // Registered here and unregistered in onDestroy. The receiver finishes the dialog when the
        // home key broadcast arrives.
        filter.addAction("com.dmb.SYSTEM_HOME_PRESSED");
        //intent filter
        registerReceiver(homeKeyReceiver, filter);

        // Must run before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vertify_dialog_layout);
        // 窗口屏幕布局
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();

        Point realScreenSize = new Point();
        display.getRealSize(realScreenSize);

        // Landscape gets 45% of each real screen side, and portrait gets 80% of width and 30% of
        // height. getRealSize includes system bars. A 1920x1080 landscape screen gives 864 by 486
        // and a 1080x1920 portrait one gives 864 by 576, with the cast dropping fractions.
        if (display.getWidth() > display.getHeight()) {
            params.height = (int) (realScreenSize.y * 0.45);
            params.width = (int) (realScreenSize.x * 0.45);
        } else {
            params.height = (int) (realScreenSize.y * 0.3);
            params.width = (int) (realScreenSize.x * 0.8);
        }

        getWindow().setAttributes(params);

        // After recreation the fragments come from the saved state, so the intent's command is not
        // processed a second time.
        if (savedInstanceState != null) {

            // getFragment yields null for a key absent from the bundle, and restoreFragment skips
            // null values.
            vertifyCodeFragment = (VertifyCodeFragment) this.getFragmentManager()
                    .getFragment(savedInstanceState,
                            "vertifyCodeFragment");
            alertFragment = (AlertFragment) this.getFragmentManager()
                    .getFragment(savedInstanceState,
                            "alertFragment");
            confirmFragment = (ConfirmFragment) this.getFragmentManager()
                    .getFragment(savedInstanceState,
                            "confirmFragment");
            vertifingFragment = (VertifingFragment) this.getFragmentManager()
                    .getFragment(savedInstanceState,
                            "vertifingFragment");
            clearSerialNumFragment = (ClearSerialNumFragment) this.getFragmentManager()
                    .getFragment(savedInstanceState,
                            "clearSerialNumFragment");
            clearVertifyCodeFragment = (ClearVertifyCodeFragment) this.getFragmentManager()
                    .getFragment(savedInstanceState,
                            "clearVertifyCodeFragment");
            // Only fragmentList is rebuilt here; the fragment manager brings back the fragments
            // themselves. The order of these calls sets the order showFragment walks.
            restoreFragment(vertifyCodeFragment);
            restoreFragment(vertifingFragment);
            restoreFragment(confirmFragment);
            restoreFragment(alertFragment);
            restoreFragment(clearSerialNumFragment);
            restoreFragment(clearVertifyCodeFragment);
        } else {
            Intent intent = getIntent();
            // With no extra, the command defaults to 1, the code input screen.
            int command = intent.getIntExtra("command", 1);
            int connectState = intent.getIntExtra("state", 0);

            // Remembered so onNewIntent can tell a repeated command from a new one.
            currentCommand = command;
            processCommand(command);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        int command = intent.getIntExtra("command", 1);
        int connectState = intent.getIntExtra("state", 0);

        // A repeat of the last command is not processed again, and the counter only drives the
        // log. Commands 2 then 2 leave the confirm screen as it is and set sameCommandCount to 1.
        // Commands 2 then 4 reset it to 0 and show the alert.
        if (currentCommand == command) {
            Log.i("VerifityActivity", "onNewIntent: same command");
            currentCommand = command;
            sameCommandCount++;
            if (sameCommandCount >= 1) {
                Log.d("VerifityActivity", "send same command :" + command + " too fast!");
            }
        } else {
            Log.i("VerifityActivity", "onNewIntent: new command");
            currentCommand = command;
            sameCommandCount = 0;
            processCommand(command);
        }

        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        Log.d("VerifityActivity", "onDestory.........");
        // Matches the registration in onCreate. A finish from homeKeyReceiver also ends up here.
        unregisterReceiver(homeKeyReceiver);
        super.onDestroy();
    }

    /**
     * Each command from 1 to 8 builds a new fragment, puts a "requestCode" equal to the command
     * into its argument bundle, adds it to the content container and shows it over the rest. The
     * field is overwritten, while the earlier instance stays in fragmentList and the container,
     * only hidden. Other commands change nothing.
     */
    private void processCommand(int command) {
        Bundle bundle = new Bundle();
        Log.d("VerifityActivity", "processCommand: " + command);
        switch (command) {
            case 1: {// 验证码输入界面
                vertifyCodeFragment = new VertifyCodeFragment();
                bundle.putInt("requestCode", 1);
                vertifyCodeFragment.setArguments(bundle);
                addFragment(vertifyCodeFragment);
                showFragment(vertifyCodeFragment);
                break;
            }
            // Commands 2 and 3 share ConfirmFragment and differ only in the requestCode they put
            // in its bundle.
            case 2: {
                confirmFragment = new ConfirmFragment();
                bundle.putInt("requestCode", 2);
                confirmFragment.setArguments(bundle);
                addFragment(confirmFragment);
                showFragment(confirmFragment);
                break;
            }
            case 3: {
                confirmFragment = new ConfirmFragment();
                bundle.putInt("requestCode", 3);
                confirmFragment.setArguments(bundle);
                addFragment(confirmFragment);
                showFragment(confirmFragment);
                break;
            }
            // Alert screens take their text from a string resource through the "content" argument.
            case 4: {// 取消配对成功
                bundle.putInt("requestCode", 4);
                bundle.putString("content", context.getResources().getString(R.string.unmatchSucHint));
                alertFragment = new AlertFragment();
                alertFragment.setArguments(bundle);
                addFragment(alertFragment);
                showFragment(alertFragment);

                break;
            }
            case 5: {// 取消配对失败
                bundle.putInt("requestCode", 5);
                bundle.putString("content", context.getResources().getString(R.string.unmatchFailHint));
                alertFragment = new AlertFragment();
                alertFragment.setArguments(bundle);
                addFragment(alertFragment);
                showFragment(alertFragment);
                break;
            }
            case 6: {// 取消配对异常
                bundle.putInt("requestCode", 6);
                bundle.putString("content", context.getResources().getString(R.string.unpairExcepHint));
                alertFragment = new AlertFragment();
                alertFragment.setArguments(bundle);
                addFragment(alertFragment);
                showFragment(alertFragment);
                break;
            }
            case 7: {
                alertFragment = new AlertFragment();
                alertFragment.setArguments(bundle);
                bundle.putInt("requestCode", 7);
                bundle.putString("content", context.getResources().getString(R.string.hasUnpairExcepHint));
                addFragment(alertFragment);
                showFragment(alertFragment);
                break;
            }
            case 8: {// 清除验证码界面
                clearVertifyCodeFragment = new ClearVertifyCodeFragment();
                clearVertifyCodeFragment.setArguments(bundle);
                bundle.putInt("requestCode", 8);
                bundle.putString("content", context.getResources().getString(R.string.hasUnpairExcepHint));
                addFragment(clearVertifyCodeFragment);
                showFragment(clearVertifyCodeFragment);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only two outcomes move the dialog on. Request 1 with result 1 opens the verifying screen
     * with the verSucHint text, and request 8 with result 1 opens the clear serial number screen
     * with empty arguments. Any other pair is only logged.
     */
    @Override
    public void onProcessResult(int requestCode, int resultCode, Intent data) {
        LogUtil.debug("VerifityActivity", "requestCode:" + requestCode + "resultCode:" + resultCode);
        if (requestCode == 1 && resultCode == 1) {// 验证中界面
            vertifingFragment = new VertifingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("requestCode", 1);
            bundle.putString("content", context.getResources().getString(R.string.verSucHint));
            vertifingFragment.setArguments(bundle);
            addFragment(vertifingFragment);
            showFragment(vertifingFragment);
        } else if (requestCode == 8 && resultCode == 1) {// 清除序列号界面
            clearSerialNumFragment = new ClearSerialNumFragment();
            Bundle bundle = new Bundle();
            clearSerialNumFragment.setArguments(bundle);
            addFragment(clearSerialNumFragment);
            showFragment(clearSerialNumFragment);
        }
    }

    /**
     * Lets a caller take over the back key. A later setBackForwardListener call replaces the
     * earlier listener.
     */
    public interface BackForwardListener {
        // 监听回退键
        void onBackForward();
    }

    public void setBackForwardListener(BackForwardListener listener) {
        this.backForwardListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the press, so the default back handling does not close the
        // activity. Other keys, or back with no listener set, go to the framework.
        if (keyCode == KeyEvent.KEYCODE_BACK && backForwardListener != null) {
            backForwardListener.onBackForward();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Only non-null fields are saved, each under the same key onCreate reads back.
        if (vertifyCodeFragment != null) {
            getFragmentManager().
                    putFragment(outState, "vertifyCodeFragment", vertifyCodeFragment);
        }
        if (alertFragment != null) {
            getFragmentManager().
                    putFragment(outState, "alertFragment", alertFragment);
        }
        if (confirmFragment != null) {
            getFragmentManager().
                    putFragment(outState, "confirmFragment", confirmFragment);
        }
        if (vertifingFragment != null) {
            getFragmentManager().
                    putFragment(outState, "vertifingFragment", vertifingFragment);
        }
        if (clearSerialNumFragment != null) {
            getFragmentManager().
                    putFragment(outState, "clearSerialNumFragment", clearSerialNumFragment);
        }
        if (clearVertifyCodeFragment != null) {
            getFragmentManager().
                    putFragment(outState, "clearVertifyCodeFragment", clearVertifyCodeFragment);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The isAdded check keeps one instance from being added twice. Each new instance is appended
     * to fragmentList, which grows with every screen opened.
     */
    private void addFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getFragmentManager().beginTransaction().add(R.id.id_content, fragment)
                    .commit();
            fragmentList.add(fragment);
        }
    }

    /**
     * Commits one hide transaction per other listed fragment and then a show. With three fragments
     * listed, showing the newest commits two hides and one show.
     */
    private void showFragment(Fragment fragment) {
        LogUtil.info("fragmentList number:" + fragmentList.size());
        for (Fragment f : fragmentList) {
            if (f != fragment) {
                LogUtil.info("hide:" + fragment);
                getFragmentManager().beginTransaction().hide(f).commit();
            }
        }
        getFragmentManager().beginTransaction().show(fragment).commit();
    }

    /**
     * Null entries are skipped, so the list holds only fragments that were saved.
     */
    private void restoreFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }
        LogUtil.info("fragmentList number:" + fragmentList.size());
    }

    /**
     * 监听home键按下事件
     */
    private BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishing the activity leads to onDestroy, which unregisters this receiver.
            if (intent.getAction().equals("com.dmb.SYSTEM_HOME_PRESSED")) {
                LogUtil.debug("VerifityActivity", "press homeKey and activty finish");
                VerifityActivity.this.finish();
            }

        }
    };

}
