/*
 * Drives the feedback screen's buttons. Action 0 sends a back press through the activity's back
 * dispatcher, and any other action builds a feedback email. The email path reads the activity's
 * selected issue options and its free-text input, then appends the app version, device model,
 * Android release, screen size and a timestamp. It hands a chooser intent to the activity's result
 * launcher, so the activity receives the result when the chooser returns. When no option is
 * selected, nothing is built and a short toast asks for a selection.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import malayalam.handwriting.keyboard.malayalam.keyboard.typing.App;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.R;
import malayalam.handwriting.keyboard.malayalam.keyboard.typing.activities.FeedbackActivity;

public final class FeedbackClickListener implements View.OnClickListener {

    public final int action;
    public final FeedbackActivity activity;

    public FeedbackClickListener(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Local copy of the field, used by both branches.
        FeedbackActivity activity = this.activity;

        switch (action) {
            case 0: {
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            default: {
                // Selected options gate the submission; text in the feedback box alone does not
                // allow sending.
                if (activity.selectedOptions.isEmpty()) {
                    Toast.makeText(activity, activity.getString(R.string.label_select), Toast.LENGTH_SHORT).show();
                } else {
                    App.getInstance().logNamedEvent("Click_1", activity.getClass().getSimpleName(), "Feedback_Activity_Submit_Btn_Click");

                    Intent emailIntent = new Intent(Intent.ACTION_SEND);
                    // The message/rfc822 type limits the chooser to apps that handle email
                    // messages.
                    emailIntent.setType("message/rfc822");

                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    String appName = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, appName + " Feedback");

                    // Trimmed, so a box holding only spaces yields an empty feedback section.
                    String userFeedback = activity.feedbackInput.getText().toString().trim();

                    StringBuilder issues = new StringBuilder();
                    for (String option : activity.selectedOptions) {
                        // Each option gets its own line; for options A and B the section reads
                        // "A\nB\n".
                        issues.append(option).append("\n");
                    }

                    // Stays "unknown" if the package lookup throws; the exception is only printed,
                    // and the user sees nothing.
                    String versionName = "unknown";
                    try {
                        versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String deviceModel = Build.MODEL;
                    String androidVersion = Build.VERSION.RELEASE;
                    // Width comes first, taken from the system display metrics, e.g. "1080 x
                    // 2340".
                    String resolution = Resources.getSystem().getDisplayMetrics().widthPixels + " x " +
                            Resources.getSystem().getDisplayMetrics().heightPixels;
                    // The time is formatted with the default locale in the device's current time
                    // zone.
                    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());

                    String systemInfo = "App Version: " + versionName +
                            "\nDevice: " + deviceModel +
                            "\nAndroid: " + androidVersion +
                            "\nResolution: " + resolution +
                            "\nTime: " + time;

                    String emailBody = "App: " + appName + "\n\n" +
                            "Selected Issues:\n" + issues.toString() +
                            "\nUser Feedback:\n" + userFeedback +
                            "\n\n--- System Info ---\n" + systemInfo;

                    emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);

                    // If no activity can take the chooser, ActivityNotFoundException is caught and
                    // the no-mail-app toast is shown instead.
                    try {
                        activity.resultLauncher.launch(Intent.createChooser(emailIntent,
                                "Send Feedback via Email"));
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(activity, activity.getString(R.string.label_no_mail_app), Toast.LENGTH_SHORT).show();
                    }
                }


                break;
            }
        }
    }
}
