/*
 * Shows a fingerprint prompt that can't be dismissed by back or outside taps, authenticates the
 * user with an AES key from the Android keystore, and reports success to a listener the caller
 * supplies. onCreate creates the key and then initializes an AES/CBC cipher in encrypt mode with
 * it. On each resume that cipher is wrapped in a CryptoObject and a scan starts. onPause cancels
 * the scan through the shared CancellationSignal and sets isSelfCancelled, so the error that the
 * cancel produces leaves the UI alone. On success the icon and text switch to a success state, and
 * half a second later the dialog closes and then the listener is called.
 */
package com.zk120.aportal.dialog;

import android.annotation.SuppressLint;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zk120.aportal.R;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class FingerprintDialog extends BaseDialogFragment {
    /**
     * initKey generates a key under this alias on every onCreate, and initCipher reads it back by
     * the same name, so both must use one alias.
     */
    private static final String DEFAULT_KEY_NAME = "default_key";

    @BindView(R.id.finger_img)
    ImageView fingerImg;
    @BindView(R.id.finger_des)
    TextView fingerDes;

    private Cipher mCipher;
    private KeyStore keyStore;
    /**
     * Non-null only while a scan is running. stopListening uses it both to cancel and as the guard
     * against cancelling twice.
     */
    private CancellationSignal mCancellationSignal;

    /**
     * Set when this dialog cancels the scan itself, so onAuthenticationError ignores the error the
     * cancel causes. It is reset at each startListening.
     */
    private boolean isSelfCancelled;

    private FingerprintManagerCompat fingerprintManager;
    private AuthenticatiListener mAuthenticatiListener;

    public interface AuthenticatiListener {
        void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result);
    }

    public static FingerprintDialog showDialog(FragmentManager manager, AuthenticatiListener listener) {
        FingerprintDialog dialog = new FingerprintDialog();
        // The listener is attached before show, so it is in place before any success callback can
        // run.
        dialog.setAuthenticatiListener(listener);
        dialog.show(manager, "FingerprintDialog");
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fingerprintManager = FingerprintManagerCompat.from(getContext());

        // initKey must run before initCipher, because initCipher reads the key through the
        // keyStore field that initKey loads.
        initKey();

        initCipher();

        // Back presses and outside touches don't close the dialog, so the cancel button is the
        // only way out, and that button stops the scan before dismissing.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fingerprint, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts a fresh scan on every resume, reusing the cipher built once in onCreate. onPause
        // cancels it again.
        startListening(mCipher);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");

            // Loading with null initializes the Android keystore, which takes no stream or
            // password.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // AES for both directions, with CBC and PKCS7 to match the transformation in
            // initCipher. The key can be used only after the user authenticates.
            keyGenerator.init(new KeyGenParameterSpec.Builder(DEFAULT_KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            // Any keystore or provider failure aborts onCreate with an unchecked exception instead
            // of going on without a cipher.
            throw new RuntimeException(e);
        }
    }

    @SuppressLint("all")
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initCipher() {
        try {
            SecretKey mKey = (SecretKey) keyStore.getKey(DEFAULT_KEY_NAME, null);

            mCipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

            // No IV is passed in encrypt mode, so the keystore supplies one.
            mCipher.init(Cipher.ENCRYPT_MODE, mKey);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void startListening(Cipher cipher) {
        // Reset before authenticating, so errors from this new scan are shown even after an
        // earlier scan was cancelled by stopListening.
        isSelfCancelled = false;
        mCancellationSignal = new CancellationSignal();

        // Restores the idle icon and hint, so an error or help message from an earlier scan
        // doesn't carry over after a resume.
        fingerImg.setImageResource(R.drawable.ic_fingerprint_40px);

        fingerDes.setTextColor(getResources().getColor(R.color.text_color_666666));
        fingerDes.setText(getResources().getString(R.string.finger_des));

        fingerprintManager.authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0, mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // Errors from this dialog's own cancel, and any FINGERPRINT_ERROR_CANCELED, leave
                // the icon and text as they are. Every other error shows errString in red with the
                // error icon.
                if (!isSelfCancelled) {
                    if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        fingerImg.setImageResource(R.drawable.ic_fingerprint_error);

                        fingerDes.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                        fingerDes.setText(errString);
                    }
                }
            }

            @Override
            public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                fingerImg.setImageResource(R.drawable.ic_fingerprint_40px);

                fingerDes.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                fingerDes.setText(helpString);
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                fingerImg.setImageResource(R.drawable.ic_fingerprint_success);

                fingerDes.setTextColor(0xFF009485);
                fingerDes.setText("验证成功");

                // Dismissal and the listener call wait 500 ms so the success state stays visible.
                // The dialog closes before the listener receives this callback's result.
                fingerImg.postDelayed(() -> {
                    dismiss();

                    if (mAuthenticatiListener != null) {
                        mAuthenticatiListener.onAuthenticationSucceeded(result);
                    }
                }, 500);
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that didn't match. The scan keeps running, so only the icon and hint
                // are reset to ask for another try.
                fingerImg.setImageResource(R.drawable.ic_fingerprint_40px);

                fingerDes.setTextColor(getResources().getColor(android.R.color.holo_red_light));
                fingerDes.setText("指纹验证失败，请再试一次");
            }
        }, null);
    }

    private void stopListening() {
        // A second call does nothing because the signal is cleared after cancel, and
        // isSelfCancelled is set only when a scan was actually running.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
            isSelfCancelled = true;
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked(View view) {
        // Stopping here means the onPause that follows the dismiss finds no signal left to cancel.
        if (view.getId() == R.id.cancel_btn) {
            stopListening();
        }
        dismiss();
    }

    private void setAuthenticatiListener(AuthenticatiListener mAuthenticatiListener) {
        this.mAuthenticatiListener = mAuthenticatiListener;
    }
}
