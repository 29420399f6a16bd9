/*
 * A dialer page that draws itself into the activity's main body, builds a number from a country
 * prefix and dialpad input, and lists recent calls. onProcess inflates the layout, wires the views
 * and listeners, restores the chosen country and then starts a background load; doInBackground
 * reads the recent-call rows, prunes old ones and posts the list to onMessage, which swaps it into
 * the adapter. onPrepare nulls the view fields, and later callbacks check those fields so that
 * they do nothing once the page is gone. Dialing or tapping a record hands a number and name to
 * PreCallPage, and a successful result reloads the list.
 */
package app.checkin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sahooz.library.CountryPicker;
import com.pellenor.wifiapp.MainActivity;
import com.pellenor.wifiapp.R;
import com.dalvinix.anycall.model.DataContract;

import app.call.ui.AdManager;
import app.AppContext;
import state.AppContextHolder;
import oblanex.ClickUtils;
import common.CountryInfo;
import com.sahooz.library.CountrySelectListener;
import app.device.CommUtil;
import app.device.PhoneNumberHelper;
import app.device.Prefs;
import app.dialog.DialogUtils;
import app.model2.AdPlace;
import app.phonenumber.NumberParseException;
import app.phonenumber.PhoneNumber;
import app.phonenumber.PhoneNumberUtil;
import app.util.CacheStore;
import app.util.DisplayUtils;
import belvilor.ContactLookup;
import app.worker.BackgroundWorker;
import app.worker.PairCallback;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class DialerFragment extends BackgroundWorker implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * Lazily created singleton returned by getInstance, so the adapter and the recent-call list
	 * live on across page reloads.
	 */
	public static DialerFragment instance;
	/**
	 * Static, so the chosen country outlives this page and is only looked up from cache or device
	 * locale while it is still null.
	 */
	public static CountryInfo selectedCountry;
	/**
	 * Null until the first background load arrives; the adapter reads this field directly instead
	 * of its own backing list.
	 */
	public ArrayList<AdPlace> recentCalls = null;
	public RecentCallsAdapter recentCallsAdapter = null;
	public ImageView countryFlag;
	public TextView countryText;
	public EditText numberInput;
	public TextView prefixText;
	public String tag = DialerFragment.class.getSimpleName();
	public ListView recordsList;
	public View dialpadView;

	public static DialerFragment getInstance() {
    	if (instance == null) instance = new DialerFragment();
    	return instance;
	}

	@Override
	public final void onMessage(String type, Object data) {
        // Only the "recentcalls" key is handled; it is the key that doInBackground posts with.
        if (type.equals("recentcalls")) {
            Log.d(tag, "DataResponse(): lvRecentCalls = " + recordsList);
            ArrayList<AdPlace> calls = (ArrayList<AdPlace>) data;
            // The result is dropped if onPrepare has cleared the views, so a load that finishes
            // after the page closed touches no views.
            if (recordsList != null) {
                recentCalls = calls;
                // Replacing the field and notifying is enough because RecentCallsAdapter.getCount
                // and getView read recentCalls directly.
                recentCallsAdapter.notifyDataSetChanged();
            }
        }
	}

	@Override
	public final void doInBackground(Object... args) {
		if (args[0].toString().equals("recentcalls")) {
			Log.d("DataManager", "getRecentCalls(): ");
			Context context = AppContextHolder.context;
			ArrayList<AdPlace> calls;
			// Locking on the contract class stops two loads from reading and pruning the table at
			// the same time.
			synchronized (DataContract.class) {
				calls = new ArrayList<AdPlace>();
				ContentResolver resolver = context.getContentResolver();
				// Sorting by _id descending puts the newest rows first, so the first 50 read are
				// the ones kept.
				Cursor cursor = resolver.query(DataContract.RecentCall.contentUri, DataContract.RecentCall.columns, null, null, "_id DESC");

				// only the newest 50 calls are kept, the ids of older rows are collected for deletion
				ArrayList<Integer> staleIds;
				// The list is only needed when there are more than 50 rows, and only then can the
				// else branch below be reached, since calls must already hold 50 entries; with
				// exactly 50 rows it stays null and nothing is deleted.
				if (cursor.getCount() > 50) {
					staleIds = new ArrayList<Integer>();
				} else {
					staleIds = null;
				}
				if (cursor.moveToFirst()) {
					do {
						if (calls.size() < 50) {
							int id = cursor.getInt(0);
							long startTime = cursor.getLong(1);
							long duration = cursor.getLong(2);
							int callType = cursor.getInt(3);
							String name = cursor.getString(4);
							cursor.getString(5);
							String number = cursor.getString(6);
							// Rows stored without a name fall back to a contact lookup by number,
							// so the list can show a name even for calls dialed from the keypad.
							if (TextUtils.isEmpty(name)) {
								name = ContactLookup.getDisplayNameByNumber(context, number);
							}
							calls.add(new AdPlace(id, number, name, startTime, duration, callType));
						} else {
							staleIds.add(Integer.valueOf(cursor.getInt(0)));
						}
					} while (cursor.moveToNext());
				}
				// The cursor is closed before any delete runs, so the deletes never act on rows it
				// is still reading.
				cursor.close();

				if (staleIds != null) {
					for (int i = 0; i < staleIds.size(); i++) {
						ContentResolver deleteResolver = context.getContentResolver();
						// The stored int id is widened to long for ContentUris; each stale row is
						// deleted through its own id URI.
						long staleId = staleIds.get(i).intValue();
						Uri uri = ContentUris.withAppendedId(DataContract.RecentCall.contentUri, staleId);
						deleteResolver.delete(uri, "", null);
					}
				}
			}
			// Posted outside the lock, so onMessage never runs while the table is held.
			postMessage("recentcalls", calls);
		}
	}

	@Override
	public final void onPrepare() {
		Log.d(tag, "close(): ");
		numberInput = null;
		dialpadView = null;
		recordsList = null;
		prefixText = null;
		countryText = null;
		countryFlag = null;
	}

	@Override
	public final void onProcess(Object obj) {
		// Marks this page as the current one in the shared worker state before any view is built.
		BackgroundWorker.currentPage = this;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout layout = currentActivity.findViewById(R.id.mainbody);		
		// Clearing the container first means the page replaces whatever page was shown, rather
		// than stacking on top of it.
		layout.removeAllViews();
        View v = currentActivity.getLayoutInflater().inflate(R.layout.call, null);
        layout.addView(v, params);
		
		numberInput = v.findViewById(R.id.callpage_title_inputnumber);
		v.findViewById(R.id.ll_diael_pad).setOnClickListener(new DialpadToggleListener(this));
		dialpadView = v.findViewById(R.id.callpage_body_dialpad);
		recordsList = v.findViewById(R.id.callpage_body_records);
		prefixText = v.findViewById(R.id.callpage_title_prefixnumber);
		countryText = v.findViewById(R.id.callpage_title_country_text);
		countryFlag = v.findViewById(R.id.callpage_title_country_flag);

		DisplayUtils.applyStatusBarPadding(v.findViewById(R.id.statusbar));
		DisplayUtils.applyPadding(v.findViewById(R.id.callpage_title));
		DisplayUtils.applyPadding(v.findViewById(R.id.callpage_title_avatar));
		DisplayUtils.applyPadding(v.findViewById(R.id.callpage_title_search));
		DisplayUtils.applyPadding(v.findViewById(R.id.callpage_body));
		DisplayUtils.applyPadding(v.findViewById(R.id.callpage_body_dialpad_star));
		DisplayUtils.applyPadding(v.findViewById(R.id.callpage_body_dialpad_pound));

		AdManager.loadBannerAd(currentActivity, (LinearLayout) v.findViewById(R.id.lv_banner));
		
		// Together with the reflective call below, this keeps the system keyboard away so that
		// input comes only from the dialpad.
		currentActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
        // keep the soft keyboard hidden while the number field has focus
        try {
            final Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[] { boolean.class });
            setShowSoftInputOnFocus.setAccessible(true);
            // Any failure here, such as the method not being found, is printed and skipped, and
            // setup goes on.
            setShowSoftInputOnFocus.invoke(numberInput, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		numberInput.requestFocus();
		
		numberInput.setLongClickable(false);
		v.findViewById(R.id.callpage_title_prefixnumber).setOnClickListener(this);
		v.findViewById(R.id.callpage_title_avatar).setOnClickListener(this);
		v.findViewById(R.id.callpage_title_country_text).setOnClickListener(this);
		v.findViewById(R.id.callpage_title_country_flag).setOnClickListener(this);
		v.findViewById(R.id.callpage_title_country_droplist).setOnClickListener(this);
		v.findViewById(R.id.callpage_title_inputnumber).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_1).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_2).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_3).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_4).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_5).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_6).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_7).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_8).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_9).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_0).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_star).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_pound).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_hide).setOnClickListener(this);

		v.findViewById(R.id.iv_dialpad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
				dialpadView.setVisibility(View.VISIBLE);
            }
        });

		v.findViewById(R.id.callpage_body_dialpad_del).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_del).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				numberInput.setText("");
				return false;
			}
		});
		v.findViewById(R.id.callpage_body_dialpad_dial).setOnClickListener(this);
		v.findViewById(R.id.callpage_body_dialpad_other).setOnClickListener(this);
		
		Log.d(tag, "load(): recentCalls = " + recentCalls);
		Log.d(tag, "load(): recentCalls.size() = " + (recentCalls == null ? 0 : recentCalls.size()));
		Log.d(tag, "load(): recentCallsAdapter = " + recentCallsAdapter);
		
		// The adapter is built once and kept, so a reload shows the previous list at once until
		// the new query result comes in.
		if (recentCallsAdapter == null) {
			recentCallsAdapter = new RecentCallsAdapter(currentActivity);	
		} else {
			Log.d(tag, "load(): recentCallsAdapter.size() = " + recentCallsAdapter.getCount());
		}

		recordsList.setAdapter(recentCallsAdapter);
		recordsList.setOnItemClickListener(this);
		recordsList.setOnItemLongClickListener(this);
		recordsList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Any scroll state change hides an open dialpad to uncover the list.
				if (dialpadView.getVisibility() == View.VISIBLE) {
					dialpadView.setVisibility(View.INVISIBLE);
				}
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		// The "locale" cache key holds a country code; on the first run it is taken from the
		// device locale and saved, so later starts reuse it or the user's last pick.
		if (selectedCountry == null) {
			String locale = CacheStore.get(currentActivity, "locale");
			Log.d(tag, "initial(): locale = " + locale);
			if (TextUtils.isEmpty(locale)) {
				locale = currentActivity.getResources().getConfiguration().locale.getCountry();
				Log.d(tag, "initial(): locale = " + locale);
				CacheStore.put(currentActivity, "locale", locale);
			}
			selectedCountry = CountryInfo.fromCode(currentActivity, locale);
		}

		// CountryInfo.fromCode may give null, in which case the title views keep their layout
		// defaults.
		if (selectedCountry != null) {
			if (selectedCountry.flagResId != 0) {
				countryFlag.setImageResource(selectedCountry.flagResId);
			} else {
				countryFlag.setImageBitmap(null);
			}
			countryText.setText(selectedCountry.name);
			// With a dial code of 44 the prefix reads "+44"; dialing later joins it to the typed
			// digits, giving "+442071234567" for input "2071234567".
			prefixText.setText("+" + selectedCountry.dialCode);
		}

		// Runs doInBackground off the UI thread; the result arrives later in onMessage.
		executeAsync("recentcalls");
	}

	@Override
	public final void onEvent(int eventId, Object eventObj) { }

	@Override
	public final void onClick(View v) {
		if (v.getId() == R.id.callpage_title_avatar) {
			MainActivity activity = MainActivity.instance;
			try {
				// The drawer is opened on the static MainActivity instance, and any exception,
				// such as a missing instance, is printed and ignored.
				activity.drawerLayout.openDrawer(activity.menuView);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (v.getId() == R.id.callpage_body_dialpad_0) {
			appendDigit("0");
		} else if (v.getId() == R.id.callpage_body_dialpad_1) {
			appendDigit("1");
		} else if (v.getId() == R.id.callpage_body_dialpad_2) {
			appendDigit("2");
		} else if (v.getId() == R.id.callpage_body_dialpad_3) {
			appendDigit("3");
		} else if (v.getId() == R.id.callpage_body_dialpad_4) {
			appendDigit("4");
		} else if (v.getId() == R.id.callpage_body_dialpad_5) {
			appendDigit("5");
		} else if (v.getId() == R.id.callpage_body_dialpad_6) {
			appendDigit("6");
		} else if (v.getId() == R.id.callpage_body_dialpad_7) {
			appendDigit("7");
		} else if (v.getId() == R.id.callpage_body_dialpad_8) {
			appendDigit("8");
		} else if (v.getId() == R.id.callpage_body_dialpad_9) {
			appendDigit("9");
		} else if ((v.getId() == R.id.callpage_body_dialpad_star)
				|| (v.getId() == R.id.callpage_body_dialpad_pound)) {
		} else if (v.getId() == R.id.callpage_body_dialpad_hide) {
			dialpadView.setVisibility(View.INVISIBLE);
		} else if (v.getId() == R.id.callpage_body_dialpad_del) {
			// Removes the character just before the cursor: "12345" with the cursor at 2 becomes
			// "1345" with the cursor at 1, and with the cursor at 5 it becomes "1234". A cursor at
			// 0 removes nothing.
			String number = numberInput.getText().toString();
			int selectionStart = numberInput.getSelectionStart();
			if (selectionStart > 0) {
				if (selectionStart < number.length()) {
					number = number.substring(0, selectionStart - 1) + number.substring(selectionStart);
				} else {
					number = number.substring(0, number.length() - 1);
				}
				numberInput.setText(number);
				numberInput.setSelection(selectionStart - 1);
			}
		} else if (v.getId() == R.id.callpage_body_dialpad_dial) {
			// A second tap within half a second does nothing.
			if (ClickUtils.isFastClick()) return;

			try {
				// The displayed prefix comes first, so the number that is checked and dialed
				// always carries the selected country code.
				String dialNumber = prefixText.getText().toString() + numberInput.getText().toString();

				if (!PhoneNumberHelper.isValidPhoneNumber(currentActivity, dialNumber)) {
					DialogUtils.showMessage(currentActivity, "", currentActivity.getString(R.string.invalid_number), null);
					return;
				}

				// Set before leaving the page so that a successful call result can reload the list
				// and clear the input.
				callback = new ActivityResultCallback();
				
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("number", dialNumber);
				map.put("name", "");
				Log.d(tag, "dialNumber = " + dialNumber + ", map = " + map);
				// PreCallPage is also created lazily as a shared instance, and it receives the
				// number with an empty name because a typed number has no contact name.
				if (PreCallPage.instance == null) {
					PreCallPage.instance = new PreCallPage();
				}
				PreCallPage.instance.onProcess(map);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if ((v.getId() == R.id.callpage_title_prefixnumber)
				|| (v.getId() == R.id.callpage_title_country_text)
				|| (v.getId() == R.id.callpage_title_country_flag)
				|| (v.getId() == R.id.callpage_title_country_droplist)) {
			Log.d(tag, "onClick(): country total = 224");

			if (ClickUtils.isFastClick()) return;

			CountrySelectListener listener = new CountrySelectListener() {
				@Override
				public void onCountrySelected(CountryInfo country) {
					// If the page was closed while the picker was open, the pick is dropped:
					// neither the views, the cache nor selectedCountry change.
					if (countryFlag != null) {
						if (country.flagResId != 0) {
							countryFlag.setImageResource(country.flagResId);
						} else {
							countryFlag.setImageBitmap(null);
						}
						countryText.setText(country.name);
						prefixText.setText("+" + country.dialCode);

						// Saving the country code keeps the pick after a restart, when
						// selectedCountry is null again and onProcess reads the cache.
						CacheStore.put(currentActivity, "locale", country.countryCode);

						selectedCountry = country;
					}
				}
			};

			// The picker gets its countries from Prefs and reports the choice through the listener
			// set on onPick.
			ArrayList<CountryInfo> countries = Prefs.getCountryList(currentActivity);

			CountryPicker diag = new CountryPicker();
			diag.setArguments(null);
			diag.onPick = listener;
			diag.allCountries.addAll(countries);
			diag.show(((AppContext) currentActivity).getFragmentManager(), "country");
		} else if (v.getId() == R.id.callpage_title_inputnumber) {
			if (dialpadView.getVisibility() != View.VISIBLE) {
				dialpadView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Log.d(tag, "onItemClick(): position = " + position + ", id = " + id);
		// The position indexes the same list that the adapter draws from, so the tapped row and
		// its number match.
		String number = recentCalls.get(position).placeId;
		try {
			if (ClickUtils.isFastClick()) return;

			callback = new ActivityResultCallback();

			HashMap<String, String> map = new HashMap<String, String>();
			map.put("number", recentCalls.get(position).placeId);
			map.put("name", recentCalls.get(position).name);
			if (PreCallPage.instance == null) {
				PreCallPage.instance = new PreCallPage();
			}
			PreCallPage.instance.onProcess(map);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Log.d(tag, "onItemLongClick(): position = " + position + ", id = " + id);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
		// The listener gets the row position so it can act on the pressed record; the three items
		// are delete, delete all and cancel.
		RecentCallDeleteListener listener = new RecentCallDeleteListener(this, position);
		String[] items = new String[] {currentActivity.getString(R.string.menu_delete), currentActivity.getString(R.string.menu_delete_all), currentActivity.getString(R.string.menu_cancel)};
		builder.setItems(items, listener);
		builder.show();
			
		// Returning true consumes the long press, so the item click and the call it starts do not
		// also fire.
		return true;
	}

	/**
	 * Inserts at the cursor and moves the cursor past the new digit: "123" with the cursor at 1
	 * plus "9" gives "1923" with the cursor at 2. Only the selection start is used, so a selected
	 * range is not replaced.
	 */
	public final void appendDigit(String digit) {
		try {
            String number = numberInput.getText().toString();
            int start = numberInput.getSelectionStart();
            int end = numberInput.getSelectionEnd();
            if (start < number.length()) {
            	number = number.substring(0, start) + digit + number.substring(start);
            } else {
            	number += digit;
            }
            numberInput.setText(number);
            numberInput.setSelection(start + 1);
        } catch (Exception ex) {
        }
	}

	public final void showDialpad() {
		// Does nothing after onPrepare has cleared the views, and does nothing when the dialpad is
		// already shown.
		if ((dialpadView != null) && (dialpadView.getVisibility() != View.VISIBLE)) {
			dialpadView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Adapter whose row count and items come from the outer recentCalls field; the ArrayAdapter's
	 * own list is never filled.
	 */
	public final class RecentCallsAdapter extends ArrayAdapter<AdPlace> {
		public final LayoutInflater inflater;

		public RecentCallsAdapter(Activity activity) {
			// A resource id of 0 is passed because getView inflates its own row layout.
			super(activity, 0);

			this.inflater = LayoutInflater.from(activity);
		}

		@Override
		public final int getCount() {
			// Reports no rows until the first load has set recentCalls.
			if (recentCalls == null) {
				return 0;
			}
			return recentCalls.size();
		}
		
		@Override
		public final View getView(int position, View convertView, ViewGroup parent) {
			AdPlace recentCall = recentCalls.get(position);
			
			// Recycled rows are reused, so every view below is set again for each position.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.recentcall_item, parent, false);
			}

	        ImageView avatar = convertView.findViewById(R.id.recentcall_item_avatar);

	        // Types 1 and 5 share the incoming icon; values other than 1, 2, 3 and 5 clear the icon.
	        switch (recentCall.count) {
	            case 1:
	            case 5:
	                avatar.setImageResource(R.drawable.ic_call_type_incoming);
	                break;
	            case 2:
	                avatar.setImageResource(R.drawable.ic_call_type_outgoing);
	                break;
		        case 3:
	                avatar.setImageResource(R.drawable.ic_call_type_missed);
		        	break;
	            default:
	                avatar.setImageDrawable(null);
	                break;
	        }

	        ImageView ivFlag = convertView.findViewById(R.id.recentcall_item_country_flag);
	        TextView tvCountry = convertView.findViewById(R.id.recentcall_item_country);
			
	        // Flag and country default to CommUtil.country and are replaced below when the number
	        // parses to a known region. A parse failure keeps the defaults and the raw number.
	        if (CommUtil.country != null) {
	        	ivFlag.setImageResource(CommUtil.country.flagResId);
	        	tvCountry.setText(CommUtil.country.name);
	        }

			// The raw stored number is the fallback when parsing fails or formatting gives an
			// empty string.
			String formattedPhoneNumber = recentCall.placeId;
			try {
				PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
				
				// Numbers without a country code are parsed as belonging to CommUtil.countryCode;
				// a parse failure goes to the catch and keeps the fallbacks.
				PhoneNumber phoneNumber = phoneNumberUtil.parse(recentCall.placeId, CommUtil.countryCode);
				
				formattedPhoneNumber = phoneNumberUtil.format(phoneNumber, 2);
				if (TextUtils.isEmpty(formattedPhoneNumber)) {
					formattedPhoneNumber = recentCall.placeId;
				}

				// The region comes from the parsed number's own country code, so a foreign number
				// shows its own flag instead of the default.
				CountryInfo country = CountryInfo.fromCountryCode(currentActivity, phoneNumber.countryCode);
				if (country != null) {
					if (country.flagResId > 0) {
						ivFlag.setImageResource(country.flagResId);
					} else {
						ivFlag.setImageBitmap(null);
					}
					tvCountry.setText(country.name);
				}
			} catch (NumberParseException e) {
				Log.e(tag, "NumberParseException was thrown: ", e);
			}

			// A stored name is shown in place of the number when there is one.
			if (TextUtils.isEmpty(recentCall.name)) {
				((TextView) convertView.findViewById(R.id.recentcall_item_number)).setText(formattedPhoneNumber);
			} else {
				((TextView) convertView.findViewById(R.id.recentcall_item_number)).setText(recentCall.name);
			}


			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
			
			long startTime = recentCall.startTime;

			// Both dates are formatted as "yyyy-MM-dd" so they can be compared by string: a call
			// made today shows only "HH:mm"; one whose "yyyy-MM" prefix matches today's shows
			// "MM-dd HH:mm"; one from the same year shows "MM-dd"; anything older shows the full
			// date.
			String currTime = fmt.format(new Date(System.currentTimeMillis()));

			String startTimeStr;
			
			Date callDate = new Date(startTime);
			String callTimeStr = fmt.format(callDate);

			if (callTimeStr.equals(currTime)) {  
				fmt = new SimpleDateFormat("HH:mm");

				startTimeStr = fmt.format(callDate);  
			} else if (currTime.contains(callTimeStr.substring(0, 7))) {
				fmt = new SimpleDateFormat("MM-dd HH:mm");

				startTimeStr = fmt.format(callDate);
			} else if (currTime.contains(callTimeStr.substring(0, 4))) {
				fmt = new SimpleDateFormat("MM-dd");

				startTimeStr = fmt.format(callDate);
			} else {
				startTimeStr = callTimeStr;
			}
			((TextView) convertView.findViewById(R.id.recentcall_item_time)).setText(startTimeStr);

			// endTime is taken as whole seconds: 125 gives 2 minutes and 5 seconds, shown as "2",
			// the m string, "5" and the s string; 120 gives "2", the m string, "0" and the s
			// string; 0 stays "0s".
			int totalSeconds = (int) recentCall.endTime;

			int minutes = totalSeconds / 60;
			int seconds = totalSeconds % 60;
			String totalDuration = "0s";
			if ((seconds > 0) || (minutes > 0)) {
				totalDuration = seconds + currentActivity.getString(R.string.s);
				if (minutes > 0) {
					totalDuration = minutes + currentActivity.getString(R.string.m) + totalDuration;
				}
			}
			((TextView) convertView.findViewById(R.id.recentcall_item_duration)).setText(totalDuration);

			return convertView;
		}
	}
	
	/**
	 * Given to the worker as the callback before PreCallPage is opened; it acts only on RESULT_OK.
	 */
	public final class ActivityResultCallback implements PairCallback {
		@Override
		public final void onResult(int requestCode, int resultCode) {
			Log.d("MainActivity", "onActivityResult(): requestCode = " + requestCode + ", resultCode = " + resultCode);
			if (resultCode == Activity.RESULT_OK) {
				try {
					// Only when the page is still loaded is the list reloaded and the typed number
					// cleared.
					if ((recordsList != null) && (numberInput != null)) {
						executeAsync("recentcalls");
						numberInput.setText("");
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
