package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;

import com.pellenor.wifiapp.AppStart;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import backend.BackendServer;

/** Job 14: the contacts tab lists the phone's numbers, searches them, and adds, edits and deletes contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppStart.backend();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stop(server);
    }

    static final Object[] ANN = {"Ann", "+1 202-555-0100", 0L, 7L}, BOB = {"Bob", "+44 20 7946 0000", 0L, 8L};

    /** The phone's contacts, as the contacts provider answers the page's query. */
    static void phones(Object[]... rows) {
        RoboCursor phones = new RoboCursor();
        phones.setColumnNames(Arrays.asList("display_name", "data1", "photo_id", "contact_id"));
        phones.setResults(rows);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phones);
    }

    /** Starts the app with the contacts permissions and opens the contacts tab, which lists Ann and Bob. */
    static MainActivity contactsTabWithAnnAndBob() throws Exception {
        AppStart.forgetLastClick();
        phones(ANN, BOB);
        MainActivity activity = AppStart.started(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        activity.contactTabLayout.performClick();
        AppStart.waitForRows(activity.findViewById(R.id.contactpage_body_contacts), 2);
        return activity;
    }

    @Test
    public void contactsAreListedSearchedAddedEditedAndDeleted() throws Exception {
        MainActivity activity = contactsTabWithAnnAndBob();
        ListView list = activity.findViewById(R.id.contactpage_body_contacts);

        ((EditText) activity.findViewById(R.id.et_search)).setText("bo");
        AppStart.waitForRows(list, 1);
        ((EditText) activity.findViewById(R.id.et_search)).setText("");
        AppStart.waitForRows(list, 2);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        activity.findViewById(R.id.contactpage_title_add).performClick();
        assertEquals(Intent.ACTION_INSERT, shadowOf(activity).getNextStartedActivity().getAction());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_EDIT, edit.getAction());
        assertEquals(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 8L), edit.getData());

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(shadowOf(activity.getContentResolver()).getDeletedUris()
                .contains(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 7L)));
    }

    @Test
    public void aContactChangedOutsideTheAppShowsOnTheOpenPageUntilDestroy() throws Exception {
        MainActivity activity = contactsTabWithAnnAndBob();
        ListView list = activity.findViewById(R.id.contactpage_body_contacts);

        phones(ANN, BOB, new Object[] {"Yuki Tanaka", "+81 3-1234-5678", 0L, 9L});
        activity.getContentResolver().notifyChange(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, 9L), null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        AppStart.waitForRows(list, 3);

        activity.onDestroy();
        assertTrue(shadowOf(activity.getContentResolver()).getContentObservers(ContactsContract.Contacts.CONTENT_URI).isEmpty());
    }
}
