/*
 * Holds final references to the views of a profile edit form, plus a mutable view-model reference.
 * The views are a card used as the edit button, two radio groups with their five buttons, ten
 * checkboxes, two text fields, a list and an included toolbar binding. The constructor only stores
 * its arguments; finding the views and running bindings is left to a subclass, since the class is
 * abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meltatix.features.main.settings.edit.ProfileEditViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public final MaterialCardView editButton;
    public final RadioGroup radioGroup;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final CheckBox checkBox5;
    public final RadioButton radioButton1;
    public final CheckBox checkBox6;
    public final RadioButton radioButton2;
    public final CheckBox checkBox7;
    public final CheckBox checkBox8;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final CheckBox checkBox9;
    public final CheckBox checkBox10;
    public final RadioGroup radioGroup2;
    public final RecyclerView recyclerView;
    /**
     * The toolbar is held as its own binding object, not as a view.
     */
    public final ToolbarBaseBinding toolbarBinding;
    public final EditText userNameEditText;
    public final EditText yearOfBirthEditText;
    /**
     * The only non-final field; nothing in this class assigns it, so it stays null until other
     * code sets it.
     */
    public ProfileEditViewModel viewModel;

    /**
     * Parameter order differs from field order: userNameEditText is third and yearOfBirthEditText is last. Many
     * CheckBox and RadioButton parameters sit side by side, so a misordered call still compiles
     * and binds the wrong view.
     */
    public ProfileEditBinding(Object obj, View view, MaterialCardView editButton, RadioGroup radioGroup, EditText userNameEditText, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, CheckBox checkBox5, RadioButton radioButton1, CheckBox checkBox6, RadioButton radioButton2, CheckBox checkBox7, CheckBox checkBox8, RadioButton radioButton3, RadioButton radioButton4, RadioButton radioButton5, CheckBox checkBox9, CheckBox checkBox10, RadioGroup radioGroup2, RecyclerView recyclerView, ToolbarBaseBinding toolbarBinding, EditText yearOfBirthEditText) {
        // 3 reserves three observed-field slots, which a subclass's onFieldChange receives by
        // index.
        super(obj, view, 3);
        // Each field is set from the parameter of the same name, so the constructor's unusual
        // parameter order does not change which field gets which view.
        this.editButton = editButton;
        this.radioGroup = radioGroup;
        this.userNameEditText = userNameEditText;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.radioButton1 = radioButton1;
        this.checkBox6 = checkBox6;
        this.radioButton2 = radioButton2;
        this.checkBox7 = checkBox7;
        this.checkBox8 = checkBox8;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.checkBox9 = checkBox9;
        this.checkBox10 = checkBox10;
        this.radioGroup2 = radioGroup2;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.yearOfBirthEditText = yearOfBirthEditText;
    }

}
