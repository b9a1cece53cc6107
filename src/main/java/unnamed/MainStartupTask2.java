package unnamed;

import com.briledor.photolabphotoeditor.activities.MainActivity;

public class MainStartupTask2 implements Runnable {
    public final MainActivity activity;

    public MainStartupTask2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        this.activity.loadingDialog.dismiss();
        AdManager.getInstance().show(this.activity, new PhotoSquareOptionListener(this));
    }
}
