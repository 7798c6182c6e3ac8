/*
 * Checks the typed user name and password against fixed strings. On a match it shows a progress
 * dialog, starts PatientListActivity as the root of a fresh task and dismisses the dialog. On a
 * mismatch it shows a short toast and the form stays open.
 */
package britevan.leakagealert.leakagealert;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class LoginActivity extends Activity {

    private EditText username, password;
    private Button login;
    private Intent intent;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        username = (EditText) findViewById(R.id.editUserName);
        password = (EditText) findViewById(R.id.editPassword);
        login = (Button) findViewById(R.id.bttnSignIn);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // String.valueOf turns each Editable into a String, so contentEquals compares
                // plain text.
                String name = String.valueOf(username.getText());
                String pas = String.valueOf(password.getText());

                // Both fields must match exactly: the comparison is case-sensitive and nothing is
                // trimmed, so an empty field or a trailing space fails.
                if (name.contentEquals("admin") && pas.contentEquals("PASSWORD_PLACEHOLDER")) {

                    // The dialog is attached to the clicked view's context, which is this
                    // activity.
                    progressDialog = ProgressDialog.show(v.getContext(), "Login", "Logging In....");

                    intent = new Intent();
                    intent.setClass(LoginActivity.this, PatientListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);//Prevent the user from returning back to the login screen on pressing back button after login.
                    startActivity(intent);

                    progressDialog.dismiss();//to dismiss the progress box
                } else {
                    // The toast is short, and no field is cleared, so the user can correct the
                    // input and retry.
                    Toast.makeText(getApplicationContext(), "Invalid username or password.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}//End of Login class.
