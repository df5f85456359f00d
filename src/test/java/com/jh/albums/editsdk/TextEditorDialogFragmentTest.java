/*
 * Checks that the text editor dialog opens with the given text. When its delete control is
 * clicked, the editor reports the edited text in the given colour, then an empty text.
 */
package com.jh.albums.editsdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jh.albums.R;
import com.jh.albums.editsdk.core.IMGText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextEditorDialogFragmentTest {

    @Test
    public void theTypedTextGoesToTheImageInTheGivenColour() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TextEditorDialogFragment editor = TextEditorDialogFragment.show(screen, new IMGText("门店", Color.RED));
        final List<IMGText> texts = new ArrayList<>();
        // Collects every IMGText the editor reports, in order.
        editor.setOnEditChangle(texts::add);
        // Lets the pending fragment transaction run, so getView is non-null below.
        shadowOf(Looper.getMainLooper()).idle();

        EditText field = editor.getView().findViewById(R.id.add_text_edit_text);
        assertEquals("门店", field.getText().toString());
        field.append("一号");
        // One click yields two reports: first the typed text "门店一号" in red, then an empty text.
        editor.getView().findViewById(R.id.image_input_delete).performClick();
        assertEquals(2, texts.size());
        assertEquals("门店一号", texts.get(0).getText());
        assertEquals(Color.RED, texts.get(0).getColor());
        assertEquals("", texts.get(1).getText());
    }
}
