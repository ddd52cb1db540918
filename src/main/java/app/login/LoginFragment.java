/*
 * Login screen: it reads a mail address and password and sends a login request through the
 * AuthRepository view model. After a successful login it sends a handshake. Views are found lazily
 * in the inflated fragment_login layout, so every view access needs an existing view. The chain
 * runs through consumer classes: LoginSuccessConsumer saves the user and calls requestHandshake,
 * LoginHandshakeConsumer stores the response and opens HomeFragment, and LoginErrorConsumer turns
 * a handshake failure into a retry-or-exit prompt. The back key brings up an exit prompt, and an
 * OK answer finishes the activity.
 */
package app.login;

import a.s.O;

import android.annotation.SuppressLint;

import androidx.core.content.ContextCompat;

import app.data.bundle.BundleReader;
import app.presentation.fragment.BaseViewModelFragment;
import app.repository.AuthRepository;
import app.ui.register.RegisterFragment;
import app.ui.widget.StyledEditText;

import com.renvavel.casual.R;
import com.renvavel.just.business.enumerations.MobilePlatformType;
import com.renvavel.just.business.messages.HandshakeRequestModel;
import com.renvavel.just.business.messages.LoginRequestModel;
import com.renvavel.just.business.models.UserModel;
import com.renvavel.just.presentation.widgets.JustEditText;
import com.renvavel.just.presentation.widgets.JustPrimaryButton;
import com.renvavel.just.presentation.widgets.JustSecondaryButton;
import com.renvavel.just.presentation.widgets.JustTextView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;


public final class LoginFragment extends BaseViewModelFragment<AuthRepository> {

    // Property references backing the lazily bound views, indexed like the delegates below
    public static final KProperty[] properties = new KProperty[6];

    static {
        PropertyReference1Impl mailAddressTitleText = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "mailAddressTitleText", "getMailAddressTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        properties[0] = mailAddressTitleText;
        PropertyReference1Impl passwordTitleText = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "passwordTitleText", "getPasswordTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        properties[1] = passwordTitleText;
        PropertyReference1Impl mailAddressEditText = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "mailAddressEditText", "getMailAddressEditText()Lcom/renvavel/just/presentation/widgets/JustEditText;");
        properties[2] = mailAddressEditText;
        PropertyReference1Impl passwordEditText = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "passwordEditText", "getPasswordEditText()Lcom/renvavel/just/presentation/widgets/JustEditText;");
        properties[3] = passwordEditText;
        PropertyReference1Impl loginButton = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "loginButton", "getLoginButton()Lcom/renvavel/just/presentation/widgets/JustPrimaryButton;");
        properties[4] = loginButton;
        PropertyReference1Impl registerButton = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginFragment.class), "registerButton", "getRegisterButton()Lcom/renvavel/just/presentation/widgets/JustSecondaryButton;");
        properties[5] = registerButton;
    }

    /**
     * The same provider type serves two fields, told apart by the first argument: 0 for the
     * mail-address field and 1 for the password field. The delegates follow the order of the
     * properties array.
     */
    public final Lazy mailAddressTitleText$delegate = O.a(new TitleTextProvider(0, this));
    public final Lazy passwordTitleText$delegate = O.a(new TitleTextProvider(1, this));
    public final Lazy mailAddressEditText$delegate = O.a(new MailEditProvider(0, this));
    public final Lazy passwordEditText$delegate = O.a(new MailEditProvider(1, this));
    public final Lazy loginButton$delegate = O.a(new LoginButtonProvider(this));
    public final Lazy registerButton$delegate = O.a(new RegisterButtonProvider(this));
    /**
     * Cleared in onDestroyView and setUp when present; it stays null unless something assigns it.
     */
    public HashMap cachedViews;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    @SuppressLint("CheckResult")
    public boolean shouldHandleBack() {
        // Always returns true, whatever the user answers. The prompt's ResultCode passes through
        // OkResultPredicate, so only OK reaches LoginFailureConsumer and finishes the activity;
        // any other answer leaves the login screen in place.
        ExitPromptConfig config = new ExitPromptConfig(this);
        dataSource.fetch(config).filter(OkResultPredicate.instance).subscribe(new LoginFailureConsumer(this));
        return true;
    }

    /**
     * Nothing is set up once here; onResume attaches the listeners.
     */
    @Override
    public void setupViews() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listeners are attached on each resume rather than in setupViews, when the view exists
        // and the lazy button lookups can succeed. Index 0 goes to the login button and 1 to the
        // register button.
        Lazy loginButton = this.loginButton$delegate;
        KProperty loginButtonProperty = properties[4];
        ((JustPrimaryButton) loginButton.getValue()).setOnClickListener(new ButtonClickListener(0, this));
        Lazy registerButton = this.registerButton$delegate;
        KProperty registerButtonProperty = properties[5];
        ((JustSecondaryButton) registerButton.getValue()).setOnClickListener(new ButtonClickListener(1, this));
    }

    /**
     * Shows RegisterFragment in container_main with the back-stack flag true and fade-in and
     * fade-out animations.
     */
    public final void showRegisterFragment() {
        RegisterFragment fragmentToShow = new RegisterFragment();
        boolean addToBackStack = true;
        int viewId = R.id.container_main;
        dialogHost.showDialog(viewId, fragmentToShow, addToBackStack, R.anim.anim_fade_in, R.anim.anim_fade_out, null);
    }

    /**
     * Sends a handshake for the Android platform with a fixed version string. Success goes to
     * LoginHandshakeConsumer and errors go to LoginErrorConsumer. That consumer's prompt can lead
     * back here through LoginResultConsumer, so each retry repeats the whole request.
     */
    public static final void requestHandshake(LoginFragment fragment) {
        ((AuthRepository) fragment.getViewModel()).handshake(new HandshakeRequestModel("1.0.1", MobilePlatformType.ANDROID)).subscribe(new LoginHandshakeConsumer(fragment), new LoginErrorConsumer(fragment));
    }

    /**
     * Checks that both fields are non-empty and recolours each title on every attempt, so a field
     * fixed since the last try loses its error colour. Example: mail filled and password empty
     * gives mailAddressFilled true and passwordFilled false. The mail title then turns gray, the
     * password title takes the error colour, and no request is sent.
     */
    public static final void attemptLogin(LoginFragment fragment) {
        StyledEditText mailAddressEditText = fragment.getMailAddressEditText();
        Intrinsics.checkExpressionValueIsNotNull(mailAddressEditText, "mailAddressEditText");
        CharSequence mailAddress = mailAddressEditText.getString();
        Intrinsics.checkExpressionValueIsNotNull(mailAddress, "mailAddressEditText.string");
        int length = mailAddress.length();
        boolean passwordFilled = false;
        boolean mailAddressFilled;
        if (length > 0) {
            mailAddressFilled = true;
        } else {
            mailAddressFilled = false;
        }

        Lazy mailAddressTitleText = fragment.mailAddressTitleText$delegate;
        KProperty mailAddressTitleProperty = properties[0];
        ((JustTextView) mailAddressTitleText.getValue()).setTextColor(fragment.getValidationColor(mailAddressFilled));
        StyledEditText passwordEditText = fragment.getPasswordEditText();
        Intrinsics.checkExpressionValueIsNotNull(passwordEditText, "passwordEditText");
        CharSequence password = passwordEditText.getString();
        Intrinsics.checkExpressionValueIsNotNull(password, "passwordEditText.string");
        if (password.length() > 0) {
            passwordFilled = true;
        }

        Lazy passwordTitleText = fragment.passwordTitleText$delegate;
        KProperty passwordTitleProperty = properties[1];
        ((JustTextView) passwordTitleText.getValue()).setTextColor(fragment.getValidationColor(passwordFilled));
        // Only when both flags are true is the text read again from the two fields and sent.
        if (mailAddressFilled & passwordFilled) {
            StyledEditText mailAddressInput = fragment.getMailAddressEditText();
            Intrinsics.checkExpressionValueIsNotNull(mailAddressInput, "mailAddressEditText");
            String mailAddressText = mailAddressInput.getString();
            Intrinsics.checkExpressionValueIsNotNull(mailAddressText, "mailAddressEditText.string");
            StyledEditText passwordInput = fragment.getPasswordEditText();
            Intrinsics.checkExpressionValueIsNotNull(passwordInput, "passwordEditText");
            String passwordText = passwordInput.getString();
            Intrinsics.checkExpressionValueIsNotNull(passwordText, "passwordEditText.string");
            // Only the mail address, the password and the ANDROID platform are set; every other
            // constructor argument is zero, null or false. Errors go to IgnoreErrorConsumer, so a
            // failed login leaves the screen unchanged with no message.
            UserModel user = new UserModel(0, null, mailAddressText, passwordText, null, null, null, false, false, false, null, null, MobilePlatformType.ANDROID, null, null);
            LoginRequestModel request = new LoginRequestModel(user);
            ((AuthRepository) fragment.getViewModel()).login(request).subscribe(new LoginSuccessConsumer(fragment), IgnoreErrorConsumer.instance);
        }

    }

    /**
     * Static entry points that take the fragment: LoginFailureConsumer and LoginResultConsumer
     * close the activity through navigateBack.
     */
    public static final void navigateBack(LoginFragment fragment) {
        fragment.finishActivity();
    }

    /**
     * Gives LoginHandshakeConsumer the store that it writes the handshake JSON into.
     */
    public static final BundleReader getPreferenceStore(LoginFragment fragment) {
        return fragment.preferenceStore;
    }

    public static final void openRegister(LoginFragment fragment) {
        fragment.showRegisterFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    public void setUp() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public Class<AuthRepository> getViewModelClass() {
        return AuthRepository.class;
    }

    /**
     * Both getters read lazy fields, so they work only once the fragment has a view.
     */
    public final JustEditText getMailAddressEditText() {
        Lazy mailAddressEditText = this.mailAddressEditText$delegate;
        KProperty property = properties[2];
        return (JustEditText) mailAddressEditText.getValue();
    }

    public final JustEditText getPasswordEditText() {
        Lazy passwordEditText = this.passwordEditText$delegate;
        KProperty property = properties[3];
        return (JustEditText) passwordEditText.getValue();
    }

    /**
     * True maps to colorGray and false to colorValidationError. The resource is resolved against
     * requireContext, which throws when the fragment is detached.
     */
    public final int getValidationColor(boolean valid) {
        int color = valid ? R.color.colorGray : R.color.colorValidationError;
        return ContextCompat.getColor(requireContext(), color);
    }

}
