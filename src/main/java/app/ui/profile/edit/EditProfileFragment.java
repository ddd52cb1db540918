/*
 * Lets the user edit the session user's nickname and bio. setupViews fills both fields from
 * UserSessionKt and wires the done and cancel buttons. access$saveProfile rejects an empty
 * nickname by giving its title the validation-error colour; otherwise it writes both fields into
 * the user and sends an EditProfileRequestModel through the ProfileRepository view model, whose
 * result ProfileSaveListener handles. Each view is found through a provider that reads the
 * fragment's root view, so view access works only while that view exists.
 */
package app.ui.profile.edit;

import a.s.O;

import android.widget.EditText;

import app.presentation.fragment.BaseViewModelFragment;
import app.profile.ProfileRepository;
import app.session.UserSessionKt;
import app.ui.widget.StyledEditText;

import com.renvavel.casual.R;
import com.renvavel.just.business.messages.EditProfileRequestModel;
import com.renvavel.just.business.models.UserModel;
import com.renvavel.just.presentation.widgets.JustEditText;
import com.renvavel.just.presentation.widgets.JustPrimaryButton;
import com.renvavel.just.presentation.widgets.JustSecondaryButton;
import com.renvavel.just.presentation.widgets.JustTextView;

import d.b.b.j;
import d.b.b.l;
import d.d.f_2;

import java.util.HashMap;

public final class EditProfileFragment extends BaseViewModelFragment<ProfileRepository> {
    /**
     * Five property descriptors, one for each view field in declaration order, filled by the
     * static block.
     */
    public static final f_2[] delegatedProperties;
    public HashMap viewCache;
    /**
     * Each view field is built from a provider that looks its view up in the root view; calling a
     * provider while the fragment has no view throws NullPointerException.
     */
    public final d.c_2 nicknameTitleText = O.a(new NicknameTitleProvider(this));
    // Provider id 1 resolves the nickname field, id 0 the bio field.
    public final d.c_2 nicknameEditText = O.a(new NicknameEditProvider(1, this));
    public final d.c_2 bioEditText = O.a(new NicknameEditProvider(0, this));
    public final d.c_2 doneButton = O.a(new DoneButtonProvider(this));
    public final d.c_2 cancelButton = O.a(new CancelButtonProvider(this));

    static {
        // Entries follow field order, from 0 for the nickname title to 4 for the cancel button;
        // each names the field and its getter signature and passes through l.a.a before it is
        // stored.
        f_2[] properties = new f_2[5];
        j nicknameTitleProperty = new j(l.a(EditProfileFragment.class), "nicknameTitleText",
                "getNicknameTitleText()Lcom/renvavel/just/presentation/widgets/JustTextView;");
        l.a.a(nicknameTitleProperty);
        properties[0] = nicknameTitleProperty;
        j nicknameEditProperty = new j(l.a(EditProfileFragment.class), "nicknameEditText",
                "getNicknameEditText()Lcom/renvavel/just/presentation/widgets/JustEditText;");
        l.a.a(nicknameEditProperty);
        properties[1] = nicknameEditProperty;
        j bioEditProperty = new j(l.a(EditProfileFragment.class), "bioEditText",
                "getBioEditText()Lcom/renvavel/just/presentation/widgets/JustEditText;");
        l.a.a(bioEditProperty);
        properties[2] = bioEditProperty;
        j doneButtonProperty = new j(l.a(EditProfileFragment.class), "doneButton",
                "getDoneButton()Lcom/renvavel/just/presentation/widgets/JustPrimaryButton;");
        l.a.a(doneButtonProperty);
        properties[3] = doneButtonProperty;
        j cancelButtonProperty = new j(l.a(EditProfileFragment.class), "cancelButton",
                "getCancelButton()Lcom/renvavel/just/presentation/widgets/JustSecondaryButton;");
        l.a.a(cancelButtonProperty);
        properties[4] = cancelButtonProperty;
        delegatedProperties = properties;
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain text_nickname_title, button_done and button_cancel, or the
        // providers' lookups for them yield null.
        return R.layout.fragment_edit_profile;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }

    }

    @Override
    public void setUp() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void setupViews() {
        // The base setup runs before the fields are filled and the buttons get their listeners.
        super.setupViews();
        EditText nicknameText = this.getNicknameEditText();
        UserModel user = UserSessionKt.getUser();
        // With no session user, both fields get null, which an EditText shows as empty text.
        nicknameText.setText(user != null ? user.getNickname() : null);
        EditText bioText = (JustEditText) ((d.e_2) this.bioEditText).a();
        UserModel currentUser = UserSessionKt.getUser();
        bioText.setText(currentUser != null ? currentUser.getBio() : null);
        // Listener id 0 saves the profile, id 1 cancels editing.
        ((JustPrimaryButton) ((d.e_2) this.doneButton).a()).setOnClickListener(new EditClickListener(0, this));
        ((JustSecondaryButton) ((d.e_2) this.cancelButton).a()).setOnClickListener(new EditClickListener(1, this));
    }

    @Override
    public Class<ProfileRepository> getViewModelClass() {
        return ProfileRepository.class;
    }

    public final JustEditText getNicknameEditText() {
        d.c_2 lazyText = this.nicknameEditText;
        return (JustEditText) ((d.e_2) lazyText).a();
    }

    /**
     * Cancelling only returns to the previous screen; no field value is kept or sent.
     */
    public static final void access$cancelEdit(EditProfileFragment fragment) {
        fragment.navigateBack();
    }

    /**
     * Only a successful request leaves the screen, through ProfileSaveListener calling
     * access$navigateBack; after a rejected nickname the fragment stays open with the title
     * recoloured.
     */
    public static final void access$saveProfile(EditProfileFragment fragment) {
        StyledEditText nicknameEditText = fragment.getNicknameEditText();
        CharSequence nickname = nicknameEditText.getString();
        // Only an empty nickname is rejected, so a nickname of a single space passes; the bio is
        // never checked.
        if (nickname.length() == 0) {
            ((JustTextView) ((d.e_2) fragment.nicknameTitleText).a())
                    .setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireActivity(), R.color.colorValidationError));
        } else {
            // Nickname and bio are written into the UserModel returned by getUser before the
            // request is built, and that same object is handed to ProfileSaveListener.
            UserModel user = UserSessionKt.getUser();
            if (user != null) {
                StyledEditText editText = fragment.getNicknameEditText();
                user.setNickname(editText.getString());
            }
            if (user != null) {
                StyledEditText bioText = (JustEditText) ((d.e_2) fragment.bioEditText).a();
                user.setBio(bioText.getString());
            }
            // A null user reaches this point only when the session has none; then neither field
            // was written and no request is sent.
            if (user == null) {
                throw new NullPointerException();
            }
            EditProfileRequestModel request = new EditProfileRequestModel(user);
            // ProfileSaveListener runs when the view model's editProfile result arrives and stores
            // the edited user.
            fragment.getViewModel().editProfile(request).subscribe(new ProfileSaveListener(fragment, user));
        }
    }

    /**
     * Used by ProfileSaveListener after a save; it acts the same as access$cancelEdit.
     */
    public static final void access$navigateBack(EditProfileFragment fragment) {
        fragment.navigateBack();
    }
}
