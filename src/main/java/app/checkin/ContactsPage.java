/*
 * Shows the phone's contacts as a searchable list inside the activity's main body, and lets the
 * user call, add, edit, delete or invite from it. onProcess inflates the page, wires the clicks
 * and the search box, then either shows a list cached on MainActivity or calls
 * executeAsync("contacts"); doInBackground answers that argument by querying phone rows and
 * posting a "contacts" message, which onMessage stores on both the page and the activity. Two list
 * fields are shared with the adapter: filteredList holds the full loaded list, and contacts holds
 * what the rows show, which ContactFilter replaces with matches. Adding, editing or deleting, and
 * a permission answer, lead back to a reload or a redraw.
 */
package app.checkin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;

import app.worker.BackgroundWorker;
import app.worker.PairCallback;
import app.model2.CachedValue;
import util.PermissionUtil;
import app.util.DisplayUtils;
import app.log.LogBuilder;
import state.AppContextHolder;
import app.call.ui.AdManager;
import app.device.CommUtil;
import common.CountryInfo;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;
import com.google.i18n.phonenumbers.NumberParseException;
import audio.TextUtil;
import oblanex.ClickUtils;
import belvilor.ContactLookup;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContactsPage extends BackgroundWorker  implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    /**
     * Set by onProcess and cleared by onPrepare; onEvent and onMessage take a null list or hint to
     * mean the views are gone, and skip view work.
     */
    public ListView contactList;
    public EditText searchInput;
    public View permissionView;
    public View searchBar;
    /**
     * Built on the first onProcess and kept afterwards, so each new ListView gets the same adapter
     * and the same filter.
     */
    public ContactAdapter adapter = null;
    /**
     * The full loaded list that ContactFilter searches; whenever a list is loaded it points to the
     * same object as contacts, so a search always starts from every entry.
     */
    public ArrayList filteredList;
    /**
     * The rows on screen, which clicks index by position: the loaded list, or after a search the
     * matches ContactFilter published. It is copied to and from MainActivity.contacts.
     */
    public ArrayList<CachedValue> contacts = null;
    public String TAG = ContactsPage.class.getSimpleName();

    public TextView hintText;
    public static ContactsPage instance = null;

    /**
     * Flag 0 asks for a reload, but only while the list and hint views exist; any other flag is
     * only logged.
     */
    @Override
    public void onEvent(int i, Object obj) {
        Log.d(this.TAG, LogBuilder.format("onReceive(): flag = ", i, ", mDataList = ").append(this.contacts).toString());
        if (i == 0) {
            Log.d(this.TAG, LogBuilder.create("onReceive(0): lvContacts = ").append(this.contactList).append(", tvHint = ").append(this.hintText).toString());
            if (this.contactList != null && this.hintText != null) {
                executeAsync("contacts");
            }
        }
    }
    /**
     * Dropping the view references makes onEvent and onMessage skip view updates; the adapter and
     * the loaded lists are kept, so the next onProcess can show them at once.
     */
    @Override
    public void onPrepare() {
        Log.d(this.TAG, "close(): ");
        this.contactList = null;
        this.hintText = null;
        this.searchInput = null;
        this.permissionView = null;
    }
    @Override
    public void onProcess(Object obj) {
        // PermissionState compares currentPage with this page to decide whether a permission
        // answer should redraw it.
        currentPage = this;
        RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup viewgroup = (RelativeLayout) currentActivity.findViewById(R.id.mainbody);
        // Whatever page filled the main body is removed before this layout is added.
        viewgroup.removeAllViews();
        View pageView = currentActivity.getLayoutInflater().inflate(R.layout.contact, null);
        viewgroup.addView(pageView, layoutparams);
        hintText = (TextView) pageView.findViewById(R.id.contactpage_body_text);
        contactList = (ListView) pageView.findViewById(R.id.contactpage_body_contacts);
        searchInput = (EditText) pageView.findViewById(R.id.et_search);
        permissionView = pageView.findViewById(R.id.contactpage_body_permission);
        searchBar = pageView.findViewById(R.id.rl_search);
        DisplayUtils.applyStatusBarPadding(pageView.findViewById(R.id.statusbar));
        DisplayUtils.applyPadding(pageView.findViewById(R.id.contactpage_title));
        DisplayUtils.applyPadding(pageView.findViewById(R.id.contactpage_title_add));
        DisplayUtils.applyPadding(pageView.findViewById(R.id.contactpage_title_search));
        pageView.findViewById(R.id.contactpage_title_avatar).setOnClickListener(this);
        pageView.findViewById(R.id.contactpage_title_search).setOnClickListener(this);
        pageView.findViewById(R.id.contactpage_title_add).setOnClickListener(this);
        pageView.findViewById(R.id.contactpage_body_permission_do).setOnClickListener(this);
        if(adapter == null)
        {
            adapter = new ContactAdapter(currentActivity);
        }
        contactList.setAdapter(adapter);
        contactList.setOnItemClickListener(this);
        contactList.setOnItemLongClickListener(this);
        contactList.setTextFilterEnabled(true);
        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Non-empty text filters the list. Empty text clears the ListView's filter and filters
            // on "", which performFiltering answers with the whole filteredList, so every row
            // comes back.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!TextUtils.isEmpty(s))
                {
                    adapter.getFilter().filter(s);
                }
                else
                {
                    contactList.clearTextFilter();
                    adapter.getFilter().filter("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Log.d(this.TAG, LogBuilder.create("load(): mDataList = ").append(this.contacts).toString());
        // Both read and write permission are needed; if either is missing the permission view
        // shows, the search bar hides and nothing loads until contactpage_body_permission_do is
        // pressed.
        boolean hasContactPermission = PermissionUtil.hasPermission(currentActivity, "android.permission.READ_CONTACTS") && PermissionUtil.hasPermission(currentActivity, "android.permission.WRITE_CONTACTS");
        if (!hasContactPermission) {
            this.permissionView.setVisibility(View.VISIBLE);
            this.searchBar.setVisibility(View.GONE);
        } else {
            // With the permission held, the activity's ContactObserver is registered once, so a
            // change in the phone's contacts reloads this page; onDestroy unregisters it.
            MainActivity main = (MainActivity) currentActivity;
            if (main.contactObserver == null) {
                main.contactObserver = main.new ContactObserver(main.uiHandler);
                main.getContentResolver().registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, main.contactObserver);
            }
            // A list cached on the activity by an earlier load is shown at once; a query starts
            // only when no list exists yet.
            this.contacts = ((MainActivity)currentActivity).contacts;
            AdManager.loadBannerAd(currentActivity, (LinearLayout) pageView.findViewById(R.id.lv_banner));
            Log.d(this.TAG, LogBuilder.create("load(): mDataList.size() = ").append(this.contacts == null ? 0 : this.contacts.size()).toString());
            if (this.contacts != null) {
                // Pointing filteredList at the cached list makes later searches run over it rather
                // than an older list.
                this.filteredList = this.contacts;
                // The hint only appears for an empty list.
                this.hintText.setVisibility(this.contacts.size() > 0 ? View.INVISIBLE : View.VISIBLE);
                this.adapter.notifyDataSetChanged();
                return;
            }
            // With no cached list, the first load uses the same "contacts" job as every later
            // reload.
            executeAsync("contacts");
        }
    }
    @Override
    public void onMessage(String s, Object obj) {
        // The list is kept even when the views are gone, and it is copied to MainActivity so the
        // next onProcess shows it without a query.
        if (s.equals("contacts")) {
            this.contacts = (ArrayList) obj;
            if(contactList != null && hintText != null)
            {

                this.filteredList = contacts;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the hint shows only for a missing
                // or empty list.
                this.hintText.setVisibility(this.contacts != null && this.contacts.size() > 0 ? 4 : 0);
                this.adapter.notifyDataSetChanged();
                // notifyDataSetChanged shows the whole new list, so any text still in the search
                // box is applied again; without this a reload would drop the current search.
                if (this.searchInput != null && !TextUtils.isEmpty(this.searchInput.getText())) {
                    this.adapter.getFilter().filter(this.searchInput.getText());
                }
            }

            ((MainActivity)currentActivity).contacts = this.contacts;
        }
    }

    @Override
    public void doInBackground(Object... objectArr) {
        // Each cursor row is one phone number, sorted by display name, so a contact with two
        // numbers gives two entries.
        if (objectArr[0].toString().equals("contacts")) {
            ArrayList arrayList = new ArrayList();
            Log.d("DataManager", "getContacts(): ");
            ContentResolver contentResolver = AppContextHolder.context.getContentResolver();
            Cursor query = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactLookup.DISPLAY_PROJECTION, null, null, "display_name ASC");
            // A null cursor still posts an empty list, so the page shows its hint.
            if (query != null) {
                while (query.moveToNext()) {
                    int nameIndex = query.getColumnIndex("display_name");
                    int numberIndex = query.getColumnIndex("data1");
                    int contactIdIndex = query.getColumnIndex("contact_id");
                    int photoIdIndex = query.getColumnIndex("photo_id");
                    // data1 is the phone-number column of these rows.
                    String number = query.getString(numberIndex);
                    String name = query.getString(nameIndex);
                    Long contactId = Long.valueOf(query.getLong(contactIdIndex));
                    query.getLong(photoIdIndex);
                    // The contact id is passed as the first constructor argument and read back as
                    // the timestamp field when editing or deleting; name and number are read back
                    // as key and value.
                    arrayList.add(new CachedValue(contactId.longValue(), name, number));
                }
                query.close();
            }
            postMessage("contacts", arrayList);
        }
    }
    @Override
    public void onClick(View view) {
        // The three title buttons, the permission button and each row's invite button all come
        // through this one listener and are told apart by view id.
        if (view.getId() == R.id.contactpage_title_avatar) {
            try {
                MainActivity.instance.drawerLayout.openDrawer(MainActivity.instance.menuView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.contactpage_title_add) {
            // A click that isFastClick flags is ignored.
            if (!ClickUtils.isFastClick()) {
                try {
                    // The handler is stored in callback before the add screen opens, so its
                    // onResult can reload the list when the result is RESULT_OK.
                    callback = new ActivityResultHandler();
                    AppContextHolder.startContactAdd();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (view.getId() == R.id.contactpage_title_search) {
            // the search button has no action here
        } else if (view.getId() == R.id.contactpage_body_permission_do) {
            if (!ClickUtils.isFastClick()) {
                // PermissionState is stored before the request so the answer can redraw this page.
                // Only permissions still missing are requested; for example, with read already
                // granted the list holds just WRITE_CONTACTS.
                pendingListener = new PermissionState();
                ArrayList arrayList = new ArrayList();
                if (!PermissionUtil.hasPermission(currentActivity, "android.permission.READ_CONTACTS")) {
                    arrayList.add("android.permission.READ_CONTACTS");
                }
                if (!PermissionUtil.hasPermission(currentActivity, "android.permission.WRITE_CONTACTS")) {
                    arrayList.add("android.permission.WRITE_CONTACTS");
                }
                Log.d(this.TAG, LogBuilder.create("onClick(): permissions.size() = ").append(arrayList.size()).toString());
                PermissionUtil.requestPermissions(currentActivity, arrayList);
            }
        } else if (view.getId() == R.id.contact_item_invite && !ClickUtils.isFastClick()) {
            try {
                InvitePage.getInstance().onProcess(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return;
    }

    /**
     * Returning true consumes the long press, so onItemClick does not also run. The menu has three
     * entries, and which 2, the cancel entry, matches no branch and does nothing.
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        Log.d(this.TAG, "onItemLongClick(): position = " + position + ", id = " + id);
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
        DialogInterface.OnClickListener menuListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == 0) {
                    try {
                        // position was fixed when the menu opened and indexes the current contacts
                        // list, which is the filtered list while a search is active.
                        long contactId = contacts.get(position).timestamp;
                        Log.d("MainActivity", "onClick(): position = " + which + ", id = " + contactId);
                        callback = new ActivityResultHandler();
                        AppContextHolder.openContactEdit(contactId);
                    } catch (Exception e) {
                        Log.e("MainActivity", LogBuilder.create("click: mistake, e: ").append(e.getMessage()).toString());
                    }
                } else if (which == 1) {
                    long contactId = contacts.get(position).timestamp;
                    Log.d("MainActivity", "onClick(): position = " + which + ", id = " + contactId);
                    Log.d("DataManager", "deleteContact(): id = " + contactId);
                    // Deleting by contact id through Contacts.CONTENT_URI removes the whole
                    // contact with every number it has; the list is then reloaded.
                    AppContextHolder.context.getContentResolver().delete(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId), null, null);
                    executeAsync("contacts");
                }
            }
        };
        builder.setItems(new String[]{currentActivity.getString(R.string.menu_edit_contact), currentActivity.getString(R.string.menu_delete_contact), currentActivity.getString(R.string.menu_cancel)}, menuListener);
        builder.show();
        return true;
    }

    /**
     * Stored in pendingListener during a contacts permission request; the request code and grant
     * results are not inspected.
     */
    public final class PermissionState {
        /** The answer to the contacts permission request: the page is shown again for it. */
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            pendingListener = null;
            // Redraws only while this page is still current; onProcess then checks the permissions
            // again and shows either the list or the permission view.
            if (currentPage == ContactsPage.this) {
                onProcess(null);
            }
        }
    }

    /**
     * The tapped row's number and name go to PreCallPage in a map keyed "number" and "name".
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String enterNumber;
        Log.d(TAG, "onItemClick(): position = " + position + ", id = " + id);
        enterNumber = contacts.get(position).value;
        try {
            if (!ClickUtils.isFastClick()) {
                callback = null;
                HashMap hashmap = new HashMap();
                hashmap.put("number", contacts.get(position).value);
                hashmap.put("name", contacts.get(position).key);
                // PreCallPage.instance is created on first use and reused afterwards; both paths
                // pass it the same map.
                if(PreCallPage.instance == null)
                {
                    PreCallPage.instance = new PreCallPage();
                    PreCallPage.instance.onProcess(hashmap);
                }
                else
                {
                    PreCallPage.instance.onProcess(hashmap);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reloads contacts only when resultCode is Activity.RESULT_OK; a cancelled add or edit
     * leaves the list as it is.
     */
    public final class ActivityResultHandler implements PairCallback {
        @Override
        public void onResult(int requestCode, int resultCode) {
            Log.d("MainActivity", "onActivityResult(): requestCode = " + requestCode + ", resultCode = " + resultCode);
            if (resultCode == Activity.RESULT_OK) {
                try {
                    executeAsync("contacts");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rows come from the page's contacts field through getCount and getView, not from
     * ArrayAdapter's own items, so the constructor passes no data and resource 0.
     */
    public final class ContactAdapter extends ArrayAdapter {
        public ContactFilter filter;
        public final LayoutInflater inflater;

        public ContactAdapter(Activity activity) {
            super(activity, 0);
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            // A null list shows no rows, for example before the first load.
            return contacts == null ? 0 : contacts.size();
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Binds one row: the invite button, then the country flag and name, then the text,
            // which is the formatted number followed by the contact name in brackets.
            CachedValue cv = contacts.get(position);
            View view = convertView;
            if (view == null) {
                view = this.inflater.inflate(R.layout.contact_item, parent, false);
            }
            TextView inviteButton = (TextView)view.findViewById(R.id.contact_item_invite);
            // The listener is set on every bind, recycled views included, and forwards to the
            // page's onClick, which matches the contact_item_invite id.
            inviteButton.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ContactsPage.this.onClick(v);
                }

            });

            ImageView countryFlagImageView = (ImageView) view.findViewById(R.id.contact_item_country_flag);
            TextView countryTextView = (TextView) view.findViewById(R.id.contact_item_country_name);
            // The flag and country start from CommUtil.country and are overwritten below when the
            // number resolves to a country.
            CountryInfo countryInfo = CommUtil.country;
            if (countryInfo != null) {
                countryFlagImageView.setImageResource(countryInfo.flagResId);
                countryTextView.setText(CommUtil.country.name);
            }

            String formattedNumb =  cv.value;
            try {
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                // A number starting with + keeps its own country code, and any other number is
                // read as belonging to CommUtil.countryCode's region; the result is formatted
                // INTERNATIONAL. If parsing fails, the raw number and the default flag stay.
                PhoneNumber pn = phoneUtil.parse(cv.value, CommUtil.countryCode);
                formattedNumb = phoneUtil.format(pn, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
                if(TextUtils.isEmpty((formattedNumb)))
                {
                    formattedNumb = cv.value;
                }
                CountryInfo numberCountry = CountryInfo.fromCountryCode(currentActivity, pn.getCountryCode());
                if (numberCountry != null) {
                    // For a country without a flag resource the image is cleared rather than left
                    // on the default flag.
                    if(numberCountry.flagResId > 0)
                    {
                        countryFlagImageView.setImageResource(numberCountry.flagResId);
                    }
                    else
                    {
                        countryFlagImageView.setImageBitmap(null);
                    }

                    countryTextView.setText(numberCountry.name);
                }

            } catch (NumberParseException e) {
                Log.e(TAG, "NumberParseException was thrown: ", e);
            }

            ((TextView) view.findViewById(R.id.contact_item_name)).setText(TextUtil.startBuilder(formattedNumb, " [").append(cv.key).append("]").toString());

            return view;
        }

        @Override
        public Filter getFilter() {
            // Created on the first request, so every search reuses the same filter.
            if (this.filter == null) {
                this.filter = new ContactFilter();
            }
            return this.filter;
        }

        public final class ContactFilter extends Filter {
            /**
             * Runs on Filter's worker thread. A number matches when it contains the query after
             * the stripping below; a name matches when it contains the query, ignoring case.
             */
            @Override
            public Filter.FilterResults performFiltering(CharSequence charSequence) {
                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList filteredContacts;
                // An empty query returns filteredList itself, which is the full list, not a copy.
                if (TextUtils.isEmpty(charSequence)) {
                    filteredContacts = filteredList;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (CachedValue contact : (ArrayList<CachedValue>)filteredList) {
                        Log.d(TAG, LogBuilder.create("citysBean.number = ").append(contact.value).append(", name = ").append(contact.key).append(", charSequence = ").append(charSequence).toString());
                        // For example, "(555) 123-4567" becomes "5551234567", so the query "5551"
                        // matches but "555 1" does not, because the query itself is not stripped.
                        String trimmedNumber = contact.value.replace(" ", "").replace("-", "").replace("(", "").replace(")", "");
                        Log.d(TAG, trimmedNumber);
                        if (trimmedNumber.contains(charSequence) || contact.key.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            arrayList.add(contact);
                        }
                    }
                    filteredContacts = arrayList;
                }
                results.values = filteredContacts;
                results.count = filteredContacts.size();
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, Filter.FilterResults results) {
                // The results replace contacts, which getCount and getView read; zero matches
                // invalidates the list instead of reporting a change.
                contacts = (ArrayList)results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        }
    }
}
