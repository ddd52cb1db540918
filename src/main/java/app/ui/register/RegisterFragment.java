/*
 * Runs the registration screen. Its twelve widget fields are built with O.a from finder or
 * provider objects and read back through d.e_2.a(); setupViews wires the click handlers, and
 * validateForm colors each field title and reports whether the form is complete.
 * submitRegistration sends the mail address, password, gender and locale tag through the
 * AuthRepository view model, and the response chain saves the user, shows a success dialog and
 * calls requestHandshake. A handshake success is stored and opens HomeFragment, while a failure
 * shows a retry dialog that either retries or closes the screen. Static helpers expose fragment
 * state to the package's consumer classes.
 */
package app.ui.register;

import a.s.O;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.data.bundle.BundleReader;
import app.presentation.fragment.BaseViewModelFragment;
import app.splash.auth.AuthRepository;
import app.ui.widget.StyledEditText;

import com.renvavel.just.business.enumerations.GenderType;
import com.renvavel.just.business.enumerations.MobilePlatformType;
import com.renvavel.just.business.messages.HandshakeRequestModel;
import com.renvavel.just.business.messages.RegisterRequestModel;
import com.renvavel.just.business.models.UserModel;
import com.renvavel.just.presentation.widgets.JustCheckbox;
import com.renvavel.just.presentation.widgets.JustEditText;
import com.renvavel.just.presentation.widgets.JustImageView;
import com.renvavel.just.presentation.widgets.JustPrimaryButton;
import com.renvavel.just.presentation.widgets.JustSecondaryButton;
import com.renvavel.just.presentation.widgets.JustTextView;

import d.b.b.l;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class RegisterFragment extends BaseViewModelFragment<AuthRepository> {
    /**
     * Holds one property reference per widget field, in declaration order: 0 to 2 are the mail,
     * password and gender titles, 3 and 4 the two edit texts, 5 and 6 the female and male images,
     * 7 to 9 the privacy title, checkbox and text, and 10 and 11 the register and cancel buttons.
     * The code indexes into it by these numbers, so reordering fields means updating those
     * indexes.
     */
    public static final d.d.f_2[] delegatedProperties;
    /**
     * Only cleared, in onDestroyView and setUp; a null map is skipped.
     */
    public HashMap findViewCache;

    /**
     * Each widget field holds what O.a returns for its finder or provider; every read casts it to
     * d.e_2 and calls a() to get the widget.
     */
    public final d.c_2 mailAddressTitleText = O.a(new TextViewProvider(1, this));
    public final d.c_2 passwordTitleText = O.a(new TextViewProvider(2, this));
    public final d.c_2 genderTitleText = O.a(new TextViewProvider(0, this));
    public final d.c_2 mailAddressEditText = O.a(new PasswordEditProvider(0, this));
    public final d.c_2 passwordEditText = O.a(new PasswordEditProvider(1, this));
    public final d.c_2 genderFemaleImage = O.a(new GenderImageProvider(0, this));
    public final d.c_2 genderMaleImage = O.a(new GenderImageProvider(1, this));
    public final d.c_2 privacyPolicyTitleText = O.a(new TextViewProvider(4, this));
    public final d.c_2 privacyPolicyCheck = O.a(new PrivacyCheckboxFinder(this));
    public final d.c_2 privacyPolicyText = O.a(new TextViewProvider(3, this));
    public final d.c_2 registerButton = O.a(new RegisterButtonFinder(this));
    public final d.c_2 cancelButton = O.a(new CancelButtonFinder(this));
    /**
     * Stays null until setGender is called; validateForm treats null as no gender chosen, and
     * submitRegistration sends it as it is.
     */
    public GenderType gender;

    static {
        // Builds the twelve references, each from the class, the field name and its getter's JVM
        // signature, then publishes them in delegatedProperties.
        d.d.f_2[] kPropertyArr = new d.d.f_2[12];
        d.b.b.j propertyReference1Impl = new d.b.b.j(l.a(RegisterFragment.class), "mailAddressTitleText", "getMailAddressTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        l.a.a(propertyReference1Impl);
        kPropertyArr[0] = propertyReference1Impl;
        d.b.b.j propertyReference1Impl2 = new d.b.b.j(l.a(RegisterFragment.class), "passwordTitleText", "getPasswordTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        l.a.a(propertyReference1Impl2);
        kPropertyArr[1] = propertyReference1Impl2;
        d.b.b.j propertyReference1Impl3 = new d.b.b.j(l.a(RegisterFragment.class), "genderTitleText", "getGenderTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        l.a.a(propertyReference1Impl3);
        kPropertyArr[2] = propertyReference1Impl3;
        d.b.b.j propertyReference1Impl4 = new d.b.b.j(l.a(RegisterFragment.class), "mailAddressEditText", "getMailAddressEditText()Lcom/renvavel/just/presentation/widgets/JustEditText;");
        l.a.a(propertyReference1Impl4);
        kPropertyArr[3] = propertyReference1Impl4;
        d.b.b.j propertyReference1Impl5 = new d.b.b.j(l.a(RegisterFragment.class), "passwordEditText", "getPasswordEditText()Lcom/renvavel/just/presentation/widgets/JustEditText;");
        l.a.a(propertyReference1Impl5);
        kPropertyArr[4] = propertyReference1Impl5;
        d.b.b.j propertyReference1Impl6 = new d.b.b.j(l.a(RegisterFragment.class), "genderFemaleImage", "getGenderFemaleImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");
        l.a.a(propertyReference1Impl6);
        kPropertyArr[5] = propertyReference1Impl6;
        d.b.b.j propertyReference1Impl7 = new d.b.b.j(l.a(RegisterFragment.class), "genderMaleImage", "getGenderMaleImage()Lcom/renvavel/just/presentation/widgets/JustImageView;");
        l.a.a(propertyReference1Impl7);
        kPropertyArr[6] = propertyReference1Impl7;
        d.b.b.j propertyReference1Impl8 = new d.b.b.j(l.a(RegisterFragment.class), "privacyPolicyTitleText", "getPrivacyPolicyTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        l.a.a(propertyReference1Impl8);
        kPropertyArr[7] = propertyReference1Impl8;
        d.b.b.j propertyReference1Impl9 = new d.b.b.j(l.a(RegisterFragment.class), "privacyPolicyCheck", "getPrivacyPolicyCheck()Lcom/renvavel/just/presentation/widgets/JustCheckbox;");
        l.a.a(propertyReference1Impl9);
        kPropertyArr[8] = propertyReference1Impl9;
        d.b.b.j propertyReference1Impl10 = new d.b.b.j(l.a(RegisterFragment.class), "privacyPolicyText", "getPrivacyPolicyText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        l.a.a(propertyReference1Impl10);
        kPropertyArr[9] = propertyReference1Impl10;
        d.b.b.j propertyReference1Impl11 = new d.b.b.j(l.a(RegisterFragment.class), "registerButton", "getRegisterButton()Lcom/renvavel/just/presentation/widgets/JustPrimaryButton;");
        l.a.a(propertyReference1Impl11);
        kPropertyArr[10] = propertyReference1Impl11;
        d.b.b.j propertyReference1Impl12 = new d.b.b.j(l.a(RegisterFragment.class), "cancelButton", "getCancelButton()Lcom/renvavel/just/presentation/widgets/JustSecondaryButton;");
        l.a.a(propertyReference1Impl12);
        kPropertyArr[11] = propertyReference1Impl12;
        delegatedProperties = kPropertyArr;
    }

    /**
     * Sends a HandshakeRequestModel for Android through the view model. Success goes to
     * HandshakeResponseConsumer and errors go to HandshakeErrorConsumer, whose retry path can call
     * this method again, so each failed handshake may lead to another request.
     * RegisterResultConsumer also calls this after registration.
     */
    public static final void requestHandshake(RegisterFragment fragment) {
        ((AuthRepository) fragment.getViewModel()).handshake(new HandshakeRequestModel("1.0.1", MobilePlatformType.ANDROID))
                .subscribe(new HandshakeResponseConsumer(fragment), new HandshakeErrorConsumer(fragment));
    }

    /** Colors each field title by its validity and returns whether the whole form is valid. */
    public static final boolean validateForm(RegisterFragment fragment) {
        StyledEditText mailAddressEdit = fragment.getMailAddressEditText();
        d.b.b.g_2.a(mailAddressEdit, "mailAddressEditText");
        CharSequence mailAddress = mailAddressEdit.getString();
        d.b.b.g_2.a(mailAddress, "mailAddressEditText.string");
        // Only length is checked, so a single space already counts as filled, while an empty
        // string colors the title as an error.
        int length = mailAddress.length();
        boolean genderSelected = true;
        boolean mailAddressFilled;
        if (length > 0) {
            mailAddressFilled = true;
        } else {
            mailAddressFilled = false;
        }
        // Each title is recolored on every call, so a title turns back to gray as soon as its
        // field becomes valid.
        d.c_2 mailAddressTitle = fragment.mailAddressTitleText;
        d.d.f_2 mailAddressTitleProperty = delegatedProperties[0];
        ((JustTextView) ((d.e_2) mailAddressTitle).a()).setTextColor(fragment.getValidationColor(mailAddressFilled));
        StyledEditText passwordEdit = fragment.getPasswordEditText();
        d.b.b.g_2.a(passwordEdit, "passwordEditText");
        CharSequence password = passwordEdit.getString();
        d.b.b.g_2.a(password, "passwordEditText.string");
        boolean passwordFilled;
        if (password.length() > 0) {
            passwordFilled = true;
        } else {
            passwordFilled = false;
        }
        d.c_2 passwordTitle = fragment.passwordTitleText;
        d.d.f_2 passwordTitleProperty = delegatedProperties[1];
        ((JustTextView) ((d.e_2) passwordTitle).a()).setTextColor(fragment.getValidationColor(passwordFilled));
        boolean credentialsFilled = mailAddressFilled & passwordFilled;
        // Null means setGender has not been called with a value.
        if (fragment.gender == null) {
            genderSelected = false;
        }
        d.c_2 genderTitle = fragment.genderTitleText;
        d.d.f_2 genderTitleProperty = delegatedProperties[2];
        ((JustTextView) ((d.e_2) genderTitle).a()).setTextColor(fragment.getValidationColor(genderSelected));
        d.c_2 privacyCheck = fragment.privacyPolicyCheck;
        d.d.f_2 privacyCheckProperty = delegatedProperties[8];
        CheckBox box = (JustCheckbox) ((d.e_2) privacyCheck).a();
        d.b.b.g_2.a(box, "privacyPolicyCheck");
        // isChecked gives the box's current state, so unchecking it later turns the privacy title
        // to the error color on the next call.
        boolean checked = box.isChecked();
        d.c_2 privacyTitle = fragment.privacyPolicyTitleText;
        d.d.f_2 privacyTitleProperty = delegatedProperties[7];
        ((JustTextView) ((d.e_2) privacyTitle).a()).setTextColor(fragment.getValidationColor(checked));
        return credentialsFilled & genderSelected & checked;
    }

    /**
     * Reads the fields as they are without validating them; gender may still be null, so run
     * validateForm first when the form must be complete.
     */
    public static final void submitRegistration(RegisterFragment fragment) {
        StyledEditText mailAddressEdit = fragment.getMailAddressEditText();
        d.b.b.g_2.a(mailAddressEdit, "mailAddressEditText");
        String mailAddress = mailAddressEdit.getString();
        d.b.b.g_2.a(mailAddress, "mailAddressEditText.string");
        StyledEditText passwordEdit = fragment.getPasswordEditText();
        d.b.b.g_2.a(passwordEdit, "passwordEditText");
        String password = passwordEdit.getString();
        d.b.b.g_2.a(password, "passwordEditText.string");
        GenderType gender = fragment.gender;
        MobilePlatformType type = MobilePlatformType.ANDROID;
        Object[] args = new Object[2];
        Locale locale = Locale.getDefault();
        d.b.b.g_2.a(locale, "Locale.getDefault()");
        args[0] = locale.getLanguage();
        Locale locale1 = Locale.getDefault();
        d.b.b.g_2.a(locale1, "Locale.getDefault()");
        args[1] = locale1.getCountry();
        // Gives language and country joined by a hyphen, e.g. "en" and "US" give "en-US". An empty
        // country gives "en".
        String languageTag = String.format(locale1.getCountry().isEmpty() ? "%s" : "%s-%s", Arrays.copyOf(args, args.length));
        d.b.b.g_2.a(languageTag, "java.lang.String.format(format, *args)");
        // Besides the mail address, password, gender, platform and locale tag, the model gets 0,
        // nulls and three fixed booleans (true, false, false) for its other parameters.
        UserModel model = new UserModel(0, null, mailAddress, password, null, gender, null, true, false, false, null, null, type,
                languageTag, null);
        RegisterRequestModel request = new RegisterRequestModel(model);
        // RegisterResponseConsumer takes the response: it saves the user, fetches the success
        // dialog and, once that emits, starts the handshake.
        fragment.getViewModel().register(request).subscribe(new RegisterResponseConsumer(fragment));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // genderImages gets the female and then the male image, and the same list is handed to
        // both gender click listeners.
        List genderImages = new ArrayList<>();
        List otherImages = new ArrayList<>();
        d.c_2 femaleImage = this.genderFemaleImage;
        d.d.f_2 femaleProperty = delegatedProperties[5];
        JustImageView female = (JustImageView) ((d.e_2) femaleImage).a();
        d.b.b.g_2.a(female, "genderFemaleImage");
        genderImages.add(female);
        d.c_2 maleImage = this.genderMaleImage;
        d.d.f_2 maleProperty = delegatedProperties[6];
        JustImageView male = (JustImageView) ((d.e_2) maleImage).a();
        d.b.b.g_2.a(male, "genderMaleImage");
        genderImages.add(male);
        for (JustImageView image : (List<JustImageView>) genderImages) {
            O.a(image, true);
        }
        for (JustImageView image : (List<JustImageView>) otherImages) {
            O.a(image, true);
        }
        d.c_2 femaleImage1 = this.genderFemaleImage;
        d.d.f_2 femaleProperty1 = delegatedProperties[5];
        ((JustImageView) ((d.e_2) femaleImage1).a()).setOnClickListener(new GenderClickListener(0, this, genderImages));
        d.c_2 maleImage1 = this.genderMaleImage;
        d.d.f_2 maleProperty1 = delegatedProperties[6];
        ((JustImageView) ((d.e_2) maleImage1).a()).setOnClickListener(new GenderClickListener(1, this, genderImages));
        d.c_2 register = this.registerButton;
        d.d.f_2 registerProperty = delegatedProperties[10];
        ((JustPrimaryButton) ((d.e_2) register).a()).setOnClickListener(new ClickHandler(0, this));
        d.c_2 cancel = this.cancelButton;
        d.d.f_2 cancelProperty = delegatedProperties[11];
        ((JustSecondaryButton) ((d.e_2) cancel).a()).setOnClickListener(new ClickHandler(1, this));
        d.c_2 privacyText = this.privacyPolicyText;
        d.d.f_2 privacyTextProperty = delegatedProperties[9];
        TextView privacyView = (JustTextView) ((d.e_2) privacyText).a();
        d.b.b.g_2.a(privacyView, "privacyPolicyText");
        privacyView.setText(O.g(getString(com.renvavel.casual.R.string.register_privacy_policy_message)));
        d.c_2 privacyText1 = this.privacyPolicyText;
        d.d.f_2 privacyTextProperty1 = delegatedProperties[9];
        ((JustTextView) ((d.e_2) privacyText1).a()).setOnClickListener(new ClickHandler(2, this));
    }

    /**
     * Static access for package classes; it only forwards to highlightGenderImage.
     */
    public static final void selectGenderImage(RegisterFragment fragment, View view, List list) {
        fragment.highlightGenderImage(view, list);
    }

    /**
     * The only place in this class that sets gender; validateForm and submitRegistration read it.
     */
    public static final void setGender(RegisterFragment fragment, GenderType gender) {
        fragment.gender = gender;
    }

    /**
     * Used by HandshakeResultConsumer when the retry dialog result is not ResultCode.OK.
     */
    public static final void closeScreen(RegisterFragment fragment) {
        fragment.finishActivity();
    }

    /**
     * Lets HandshakeResponseConsumer reach the preference store to save the handshake response
     * JSON.
     */
    public static final BundleReader getPreferenceStore(RegisterFragment fragment) {
        return fragment.preferenceStore;
    }

    /**
     * Shows LegalFragment in container_main, passing true where the HomeFragment call in
     * HandshakeResponseConsumer passes false.
     */
    public static final void openPrivacyPolicy(RegisterFragment fragment) {
        fragment.dialogHost.showDialog(com.renvavel.casual.R.id.container_main, new app.legal.LegalFragment(), true, null);
    }

    @Override
    public int getLayoutResId() {
        return com.renvavel.casual.R.layout.fragment_register;
    }

    /**
     * Clears findViewCache the same way onDestroyView does; a null map is skipped.
     */
    @Override
    public void setUp() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * requestHandshake casts getViewModel() to AuthRepository, so this must keep returning that
     * class.
     */
    @Override
    public Class<AuthRepository> getViewModelClass() {
        return AuthRepository.class;
    }

    /**
     * Uses the same access pattern as every widget field, casting the stored value to d.e_2 and
     * calling a(); validateForm and submitRegistration use this getter and the next one for the
     * edit texts.
     */
    public final JustEditText getMailAddressEditText() {
        d.c_2 lazy = this.mailAddressEditText;
        d.d.f_2 property = delegatedProperties[3];
        return (JustEditText) ((d.e_2) lazy).a();
    }

    public final JustEditText getPasswordEditText() {
        d.c_2 lazy = this.passwordEditText;
        d.d.f_2 property = delegatedProperties[4];
        return (JustEditText) ((d.e_2) lazy).a();
    }

    /**
     * Dims every image in list to 0.3 alpha, then sets the tapped view to full opacity; when view
     * is in list this order matters, or it would end up dimmed. Example: tapping the male image
     * leaves female at 0.3 and male at 1.0.
     */
    public final void highlightGenderImage(View view, List<JustImageView> list) {
        for (JustImageView alpha : list) {
            alpha.setAlpha(0.3f);
        }
        view.setAlpha(1.0f);
    }

    public final int getValidationColor(boolean valid) {
        int colorRes;
        // Valid fields get colorGray and invalid ones colorValidationError; the resource id is
        // resolved to a color int through the activity.
        if (valid) {
            colorRes = com.renvavel.casual.R.color.colorGray;
        } else {
            colorRes = com.renvavel.casual.R.color.colorValidationError;
        }
        // requireActivity() must give a usable context here, so call this only while the fragment is
        // attached.
        return androidx.core.content.ContextCompat.getColor(requireActivity(), colorRes);
    }
}
