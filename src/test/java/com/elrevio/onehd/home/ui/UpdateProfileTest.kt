/*
 * Drives the profile edit form of a freshly registered user. It checks that a day invalid for the
 * picked month is cleared, that confirm needs a full birthday, that a bad phone is refused with
 * nothing saved, and that a valid form is stored on the server and shown again. find locates the
 * form fragment, pick chooses a value in a date dialog, and profileOnServer reads the stored
 * profile as the app would.
 */
package com.elrevio.onehd.home.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.elrevio.onehd.R
import com.elrevio.onehd.home.adapter.DateSelectionAdapter
import com.elrevio.onehd.testing.AppRun
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UpdateProfileTest {
    /**
     * Signing out after each test leaves the next test's account flow starting signed out.
     */
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * Searches depth first: each fragment is matched by class, else its child fragments are
     * searched; it returns the first match, or null if there is none.
     */
    private fun <T : Fragment> FragmentManager.find(c: Class<T>): T? =
        fragments.firstNotNullOfOrNull { if (c.isInstance(it)) c.cast(it) else it.childFragmentManager.find(c) }

    /**
     * Sends a GET with the uid as bearer token and parses the body, which must be a JSON object.
     */
    private fun profileOnServer(uid: String): JsonObject = OkHttpClient().newCall(Request.Builder()
        .url(AppRun.server.baseUrl + "client/user/profile").header("Authorization", "Bearer $uid").build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /** Opens the date dialog of [field] and picks [value] in its list. */
    private fun pick(form: View, field: Int, value: String) {
        form.findViewById<View>(field).performClick()
        AppRun.idle(500)
        // The latest dialog is the one that the field's click just opened.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_date)
        val adapter = list.adapter as DateSelectionAdapter
        // Rather than scrolling the list, the test makes a holder and binds it at the value's
        // index, so the tapped item carries that value; value must be in adapter.items.
        val holder = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, adapter.items.indexOf(value)) }
        holder.itemView.findViewById<View>(R.id.tv_date).performClick()
        AppRun.idle(300)
    }

    @Test
    fun anEditedProfileIsSavedOnTheServerAndShownAgainWhileAnInvalidPhoneIsRefused() {
        val main = SignedInUser.account("editor@example.com") {} as FragmentActivity
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        (main.findViewById<View>(R.id.txt_profile).parent as ViewGroup).getChildAt(1).performClick() // "edit"
        // The edit control is the second child of txt_profile's parent.
        AppRun.idle(2000)
        val form = main.supportFragmentManager.find(UpdateProfileFragment::class.java)!!.requireView()
        form.findViewById<EditText>(R.id.first_name_input).setText("Somchai")
        form.findViewById<EditText>(R.id.last_name_input).setText("Jaidee")
        // The day is picked first, so 31 is accepted while month and year are still unset.
        pick(form, R.id.txt_day, "31") // first, while month and year still show the (Thai) placeholders
        pick(form, R.id.txt_month, "4")
        // Picking month 4 afterwards clears the 31 back to the "Day" placeholder.
        assertEquals("Day", form.findViewById<TextView>(R.id.txt_day).text.toString()) // April has no 31st
        pick(form, R.id.txt_day, "7")
        pick(form, R.id.txt_month, "5")
        // Day 7, month 5, year 1990 are stored below as "07/05/1990": day first, zero-padded.
        pick(form, R.id.txt_year, "1990")
        form.findViewById<View>(R.id.txt_male).performClick()
        AppRun.idle(300)
        // Names, a full birthday and a gender enable confirm; the phone is not needed, as the
        // later save with an empty phone shows.
        assertTrue(form.findViewById<View>(R.id.btn_confirm).isEnabled)

        // "12ab" is an invalid phone: confirm must show ErrorDialogFragment, and no firstName may
        // reach the server.
        form.findViewById<EditText>(R.id.telephone_input).setText("12ab")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        AppRun.idle(2000)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("ErrorDialogFragment"))
        assertFalse(profileOnServer(uid).has("firstName"))

        // An empty phone is accepted, so this confirm saves.
        form.findViewById<EditText>(R.id.telephone_input).setText("")
        form.findViewById<View>(R.id.btn_confirm).performClick()
        AppRun.idle(4000)
        val saved = profileOnServer(uid)
        assertEquals(listOf("Somchai", "Jaidee", "07/05/1990", "Male"),
            listOf("firstName", "lastName", "date_of_birth", "gender").map { saved[it]?.asString })
        // After saving, the profile layout shows the stored names and birthday again.
        val shown = AppRun.texts(main.findViewById(R.id.edit_profile_layout))
        assertTrue(shown.toString(), shown.containsAll(listOf("Somchai", "Jaidee", "07/05/1990")))
    }

    /** Signs [email] in and opens the profile form. */
    private fun openForm(email: String): View {
        val main = SignedInUser.account(email) {} as FragmentActivity
        (main.findViewById<View>(R.id.txt_profile).parent as ViewGroup).getChildAt(1).performClick() // "edit"
        AppRun.idle(2000)
        return main.supportFragmentManager.find(UpdateProfileFragment::class.java)!!.requireView()
    }

    @Test
    fun theTwentyEighthOfFebruaryStaysPickedInACommonYear() {
        val form = openForm("february@example.com")
        // The 28th is valid in February of the common year 1990, so it must survive the month and
        // year picks.
        pick(form, R.id.txt_day, "28")
        pick(form, R.id.txt_month, "2")
        pick(form, R.id.txt_year, "1990")
        assertEquals("28", form.findViewById<TextView>(R.id.txt_day).text.toString())
    }

    @Test
    fun theFormIsNotReadyWithoutABirthday() {
        val form = openForm("nobirthday@example.com")
        form.findViewById<EditText>(R.id.first_name_input).setText("Somchai")
        form.findViewById<EditText>(R.id.last_name_input).setText("Jaidee")
        form.findViewById<View>(R.id.txt_male).performClick()
        // With names and gender set but no date picked, confirm must stay disabled.
        AppRun.idle(300)
        // day, month and year still show the (Thai) placeholders
        assertFalse(form.findViewById<View>(R.id.btn_confirm).isEnabled)
    }
}
