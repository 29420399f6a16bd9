/*
 * Converts event parameters between Bundles, maps and config items, packs and clears bits in lists
 * of 64-bit words, and renders batches, property filters and their nested filters as indented,
 * human-readable text. The text formatters share one convention: appendIndent writes two spaces
 * per level, and appendField skips null values and writes at one level deeper than the level it is
 * given, so each block writes its opening line at level n and its fields at n+1. Instance methods
 * reach the inherited manager for loggers, flags, the clock and a name resolver, while the static
 * helpers need no instance.
 */
package app.measurement2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.device.Prefs;
import app.log.LogBuilder;
import app.parcel.ParcelReader;
import app.proto.BaseAction;
import app.util2.ColorUtils;
import app.proto.ConfigItem;
import app.proto.ConfigItemBuilder;
import app.proto.ConfigMessage2;
import app.proto.ConfigMessage2Builder;
import app.proto.ConfigMessage3;
import app.proto.EntryBuilder;
import app.proto.FlagEditor;
import app.proto.GeneratedMessage2;
import app.proto.ItemBuilder;
import app.proto.KeyedCache;
import app.proto.KeyedCacheFactory;
import app.proto.LongList;
import app.proto.MessageBuilder;
import app.proto.PrimitiveMessage;
import app.proto.ProtoList;
import app.proto.ProtoMessage;
import app.proto.StrictModeGuard;
import app.proto.StringFilter;
import app.proto.ValueMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

/**
 * Instance methods read manager and call ensureActive from ManagedComponent, so they need an
 * object built through the constructor below.
 */
public final class ListUtil extends ManagedComponent {
  /**
   * Merges the serialized message onto the builder, using the shared registry when one is
   * available.
   *
   * @param builder The builder to merge into
   * @param data The serialized bytes for the message
   */
  public static BaseAction mergeFromBytes(BaseAction builder, byte[] data) {
    // Lazily create the shared registry
    KeyedCache registry = KeyedCache.instance;
    // The first null test avoids taking the lock once the registry exists; the second test, inside
    // the lock on KeyedCache.class, stops two threads that both saw null from each creating and
    // publishing their own registry.
    if (registry == null) {
      synchronized (KeyedCache.class) {
        registry = KeyedCache.instance;
        if (registry == null) {
          registry = KeyedCacheFactory.create();
          KeyedCache.instance = registry;
        }
      }
    }
    // KeyedCache.EMPTY is used only when the factory itself returned null; in both branches the
    // same builder passed in is merged and returned, so callers can chain on it.
    if (registry != null) {
      builder.mergeFrom(data, data.length, registry);
      return builder;
    }
    builder.mergeFrom(data, data.length, KeyedCache.EMPTY);
    return builder;
  }

  /**
   * Nested list values in the event params are expanded one level into Bundles, and the event
   * timestamp is carried over unchanged into the EventInfo.
   */
  public static EventInfo createEventInfo(ProtoMessage event) {
    Bundle bundle = mapToBundle(event.params, /*expandNested=*/ true);

    String type;
    // A present, non-null "_o" parameter supplies the type as a string, otherwise the type is
    // "app"; for params {"_o": "auto"} the type is "auto". The "_o" entry also stays in the
    // bundle.
    if (bundle.containsKey("_o") && bundle.get("_o") != null) {
      type = bundle.get("_o").toString();
    } else {
      type = "app";
    }

    // Resolve the event name through the lookup tables
    String name = ColorUtils.lookupByKey(event.name, Prefs.ALLOWED_PARAMS, Prefs.ALLOWED_VALUES);
    // When the lookup returns null, the event keeps its raw name.
    if (name == null) {
      name = event.name;
    }

    // Return a new EventInfo instance
    return new EventInfo(name, new BundleHolder(bundle), type, event.timestamp);
  }

  /**
   * Bit i lives in word i / 64 at position i % 64, so for bitIndex 70 the code reads word 1 and
   * tests mask 1L << 6.
   */
  public static boolean isBitSet(int bitIndex, LongList bitSet) {
    // Indices past the stored words read as unset instead of failing; with two words, any bitIndex
    // of 128 or more returns false.
    if (bitIndex >= bitSet.size() * Long.SIZE) {
      return false;
    }
    int longIndex = bitIndex / Long.SIZE;
    long bits = (Long) bitSet.get(longIndex);
    return ((1L << (bitIndex % Long.SIZE)) & bits) != 0;
  }

  /**
   * Nothing to set up for this component.
   */
  @Override
  public final void onInitialize() {}

  /**
   * Finds the index of the parameter in the given message.
   * @param message The message to search through.
   * @param name The name of the parameter to find.
   * @return The index of the parameter in the given message, or -1 if it is not found.
   */
  public static int indexOfName(FlagEditor message, String name) {
    // The scan is linear and returns the first match, so with duplicate names only the lowest
    // index is found; message.target must be a ConfigMessage2Builder or the cast throws.
    for (int i = 0; i < ((ConfigMessage2Builder) message.target).getParamsCount(); i++) {
      if (name.equals(((ConfigMessage2Builder) message.target).getParams(i).getName())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Sets the named field of the message to the value.
   * <p>
   * If there is already a field of that name then it replaces it. Otherwise it creates a new one
   * and sets that.
   */
  public static final void putLongByName(
      MessageBuilder builder, String fieldName, Long value) {
    // Only the first item with a matching name is replaced; any later item with the same name is
    // left as it is.
    List<ConfigItem> existingItems = builder.getItemsList();
    int existingIndex = -1;
    for (int i = 0; i < existingItems.size(); i++) {
      if (fieldName.equals(existingItems.get(i).getName())) {
        existingIndex = i;
        break;
      }
    }

    // The replacement is built from scratch, so string, double or nested values of the old item
    // are dropped rather than merged.
    ConfigItemBuilder newItemBuilder = ConfigItem.newBuilder();
    newItemBuilder.setName(fieldName);

    // A null value fails this test, so the stored item then carries only the name, yet it still
    // replaces or is added like any other.
    if (value instanceof Long) {
      newItemBuilder.setIntValue((Long) value);
    }

    if (existingIndex >= 0) {
      // Replace the existing item
      builder.setItem(existingIndex, newItemBuilder.build());
    } else {
      // Add a new item
      builder.addItemBuilder(newItemBuilder);
    }
  }

  /**
   * Clears the value fields of the builder and sets the one matching the type of the value.
   *
   * @param builder The builder to set the value on.
   * @param value The value to set.
   */
  public final void addTypedValue(ConfigItemBuilder builder, Object value) {
    // Every value field is cleared first so that only the one matching the new value's type ends
    // up set; the name is cleared too, so a caller that needs a named item must set it after this
    // call.
    builder.clearName();
    builder.clearIntValue();
    builder.clearStringValue();
    builder.clearDoubleValue();
    // Resetting the nested list keeps a previous Bundle[] value from lingering when a scalar is
    // stored.
    builder.setNestedList(new ArrayList<ConfigItem>());

    if (value instanceof String) {
      builder.setStringValue((String) value);
    } else if (value instanceof Long) {
      builder.setIntValue((Long) value);
    } else if (value instanceof Double) {
      builder.setDoubleValue((Double) value);
    } else if (value instanceof Bundle[]) {
      List<ConfigItem> nested = new ArrayList<ConfigItem>();
      Bundle[] nestedBundles = (Bundle[]) value;
      for (Bundle bundle : nestedBundles) {
        if (bundle != null) {
          ConfigItemBuilder nestedBuilder = ConfigItem.newBuilder();
          for (String nestedName : bundle.keySet()) {
            ConfigItemBuilder nestedParamBuilder = ConfigItem.newBuilder();
            nestedParamBuilder.setName(nestedName);
            Object nestedValue = bundle.get(nestedName);
            if (nestedValue instanceof Long) {
              nestedParamBuilder.setIntValue((Long) nestedValue);
            } else if (nestedValue instanceof String) {
              nestedParamBuilder.setStringValue((String) nestedValue);
            } else if (nestedValue instanceof Double) {
              nestedParamBuilder.setDoubleValue((Double) nestedValue);
            } else {
              continue;
            }
            nestedBuilder.addNestedParam(nestedParamBuilder.build());
          }
          if (nestedBuilder.getNestedCount() > 0) {
            nested.add(nestedBuilder.build());
          }
        }
      }
      builder.setNestedList(nested);
    } else {
      manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Ignoring invalid (type) event param value", value);
    }
  }

  /**
   * Each bundle is written as a level-1 block of header fields followed by level-2 blocks for user
   * properties, audience memberships and events; fields guarded by has* checks appear only when
   * set, and the rest appear unless their getter returns null.
   */
  public final String formatBatch(BatchMessage data) {
    StringBuilder builderToAppendTo = LogBuilder.start("\nbatch {\n");

    for (BundleMessage bundle : data.getBundlesList()) {
      if (bundle == null) {
        continue;
      }
      appendIndent(builderToAppendTo, 1);
      builderToAppendTo.append("bundle {\n");
      if (bundle.hasProtocolVersion())
        appendField(
            builderToAppendTo,
            1,
            "protocol_version",
            bundle.getProtocolVersion());
      StrictModeGuard.check();
      // The session stitching token is written only when the SESSION_STITCHING flag is on and the
      // bundle carries a token.
      if (manager.flags.getBooleanFlag(null, Constants.SESSION_STITCHING) && bundle.hasSessionStitchingToken()) {
        appendField(
            builderToAppendTo, 1, "session_stitching_token", bundle.getSessionStitchingToken());
      }
      appendField(builderToAppendTo, 1, "platform", bundle.getPlatform());
      if (bundle.hasGmpVersion()) {
        appendField(builderToAppendTo, 1, "gmp_version", bundle.getGmpVersion());
      }
      if (bundle.hasUploadingGmpVersion()) {
        appendField(builderToAppendTo, 1, "uploading_gmp_version", bundle.getUploadingGmpVersion());
      }
      if (bundle.hasDynamiteVersion()) {
        appendField(builderToAppendTo, 1, "dynamite_version", bundle.getDynamiteVersion());
      }
      if (bundle.hasConfigVersion()) {
        appendField(builderToAppendTo, 1, "config_version", bundle.getConfigVersion());
      }
      appendField(builderToAppendTo, 1, "gmp_app_id", bundle.getGmpAppId());
      appendField(builderToAppendTo, 1, "admob_app_id", bundle.getAdmobAppId());
      appendField(builderToAppendTo, 1, "app_id", bundle.getAppId());
      appendField(builderToAppendTo, 1, "app_version", bundle.getAppVersion());
      if (bundle.hasAppVersionMajor()) {
        appendField(builderToAppendTo, 1, "app_version_major", bundle.getAppVersionMajor());
      }
      appendField(builderToAppendTo, 1, "firebase_instance_id", bundle.getFirebaseInstanceId());
      if (bundle.hasDevCertHash()) {
        appendField(builderToAppendTo, 1, "dev_cert_hash", bundle.getDevCertHash());
      }
      appendField(builderToAppendTo, 1, "app_store", bundle.getAppStore());
      if (bundle.hasUploadTimestampMillis()) {
        appendField(
            builderToAppendTo, 1, "upload_timestamp_millis", bundle.getUploadTimestampMillis());
      }
      if (bundle.hasStartTimestampMillis()) {
        appendField(
            builderToAppendTo, 1, "start_timestamp_millis", bundle.getStartTimestampMillis());
      }
      if (bundle.hasEndTimestampMillis()) {
        appendField(builderToAppendTo, 1, "end_timestamp_millis", bundle.getEndTimestampMillis());
      }
      if (bundle.hasPreviousBundleStartTimestampMillis()) {
        appendField(
            builderToAppendTo,
            1,
            "previous_bundle_start_timestamp_millis",
            bundle.getPreviousBundleStartTimestampMillis());
      }
      if (bundle.hasPreviousBundleEndTimestampMillis()) {
        appendField(
            builderToAppendTo,
            1,
            "previous_bundle_end_timestamp_millis",
            bundle.getPreviousBundleEndTimestampMillis());
      }
      appendField(builderToAppendTo, 1, "app_instance_id", bundle.getAppInstanceId());
      appendField(builderToAppendTo, 1, "resettable_device_id", bundle.getResettableDeviceId());
      appendField(builderToAppendTo, 1, "ds_id", bundle.getDsId());
      if (bundle.hasLimitedAdTracking()) {
        appendField(builderToAppendTo, 1, "limited_ad_tracking", bundle.getLimitedAdTracking());
      }
      appendField(builderToAppendTo, 1, "os_version", bundle.getOsVersion());
      appendField(builderToAppendTo, 1, "device_model", bundle.getDeviceModel());
      appendField(builderToAppendTo, 1, "user_default_language", bundle.getUserDefaultLanguage());
      if (bundle.hasTimeZoneOffsetMinutes()) {
        appendField(
            builderToAppendTo, 1, "time_zone_offset_minutes", bundle.getTimeZoneOffsetMinutes());
      }
      if (bundle.hasBundleSequentialIndex()) {
        appendField(builderToAppendTo, 1, "bundle_sequential_index",
            bundle.getBundleSequentialIndex());
      }
      if (bundle.hasServiceUpload()) {
        appendField(builderToAppendTo, 1, "service_upload", bundle.getServiceUpload());
      }
      appendField(builderToAppendTo, 1, "health_monitor", bundle.getHealthMonitor());
      if (bundle.hasRetryCounter()) {
        appendField(builderToAppendTo, 1, "retry_counter", bundle.getRetryCounter());
      }
      if (bundle.hasConsentSignals()) {
        appendField(builderToAppendTo, 1, "consent_signals", bundle.getConsentSignals());
      }

      // Null lists and null entries are skipped so one missing element does not abort the whole
      // dump.
      List<PrimitiveMessage> userProperties = bundle.getUserPropertiesList();
      if (userProperties != null) {
        for (PrimitiveMessage userProperty : userProperties) {
          if (userProperty != null) {
            appendIndent(builderToAppendTo, 2);
            builderToAppendTo.append("user_property {\n");
            // Passing null for unset fields makes appendField omit them instead of printing
            // default zeros.
            appendField(
                builderToAppendTo,
                2,
                "set_timestamp_millis",
                userProperty.hasLongField() ? userProperty.getLongField() : null);
            // User property names go through the name resolver before printing.
            appendField(
                builderToAppendTo,
                2,
                "name",
                manager.nameResolver.resolveName(userProperty.getStringField()));
            // The value fields
            appendField(builderToAppendTo, 2, "string_value", userProperty.getOtherString());
            appendField(builderToAppendTo, 2, "int_value",
                userProperty.hasOtherLong() ? userProperty.getOtherLong() : null);
            appendField(builderToAppendTo, 2, "double_value",
                userProperty.hasDoubleField() ? userProperty.getDoubleField() : null);
            appendIndent(builderToAppendTo, 2);
            builderToAppendTo.append("}\n");
          }
        }
      }

      List<ValueMessage> audienceMemberships = bundle.getAudienceMembershipsList();
      if (audienceMemberships != null) {
        for (ValueMessage audienceMembership : audienceMemberships) {
          if (audienceMembership != null) {
            appendIndent(builderToAppendTo, 2);
            builderToAppendTo.append("audience_membership {\n");
            if (audienceMembership.hasNumber()) {
              appendField(
                  builderToAppendTo, 2, "audience_id", audienceMembership.getNumber());
            }
            if (audienceMembership.hasFlag()) {
              appendField(
                  builderToAppendTo, 2, "new_audience", audienceMembership.getFlag());
            }
            // current_data is always passed, since formatFilterResult itself returns on null;
            // previous_data is written only when the membership has it.
            formatFilterResult(
                builderToAppendTo, "current_data", audienceMembership.getFirst());
            if (audienceMembership.hasSecond()) {
              formatFilterResult(
                  builderToAppendTo, "previous_data", audienceMembership.getSecond());
            }
            appendIndent(builderToAppendTo, 2);
            builderToAppendTo.append("}\n");
          }
        }
      }

      // Each event getter is printed under the label given here, for example getSeconds under
      // timestamp_millis and getVersion under count.
      List<ConfigMessage2> events = bundle.getEventsList();
      if (events != null) {
        for (ConfigMessage2 event : events) {
          if (event != null) {
            appendIndent(builderToAppendTo, 2);
            builderToAppendTo.append("event {\n");
            appendField(
                builderToAppendTo,
                2,
                "name",
                manager.nameResolver.resolveEventName(event.getName()));
            if (event.hasSeconds()) {
              appendField(builderToAppendTo, 2, "timestamp_millis", event.getSeconds());
            }
            if (event.hasNanos()) {
              appendField(builderToAppendTo, 2, "previous_timestamp_millis", event.getNanos());
            }
            if (event.hasVersion()) {
              appendField(builderToAppendTo, 2, "count", event.getVersion());
            }
            // Params are passed level 2; formatParams raises that to 3, placing each param block
            // one level inside the event block.
            if (event.getItemsCount() != 0) {
              formatParams(builderToAppendTo, 2, event.getItemsList());
            }
            appendIndent(builderToAppendTo, 2);
            builderToAppendTo.append("}\n");
          }
        }
      }
      appendIndent(builderToAppendTo, 1);
      builderToAppendTo.append("}\n");
    }
    // Closes the outer batch block opened by LogBuilder.start.
    return builderToAppendTo.append("}\n").toString();
  }

  /**
   * The property filter's own fields sit at indent 1, and its filter block opens at level 1 with
   * fields at level 2.
   */
  public final String formatPropertyFilter(PropertyFilter propertyFilter) {
    StringBuilder sb = LogBuilder.start("\nproperty_filter {\n");
    if (propertyFilter.hasFilterId()) {
      appendField(sb, 0, "filter_id", propertyFilter.getFilterId());
    }
    appendField(
        sb,
        0,
        "property_name",
        manager.nameResolver.resolveName(propertyFilter.getPropertyName()));
    // Dynamic and session-scoped together give "Dynamic Session-Scoped " with a trailing space;
    // with no flags the string is empty and filter_type is left out.
    String filterType =
        describeScopes(
            propertyFilter.isDynamic(), propertyFilter.isSequence(),
            propertyFilter.isSessionScoped());
    if (!filterType.isEmpty()) {
      appendField(sb, 0, "filter_type", filterType);
    }
    formatFilter(sb, 1, propertyFilter.getFilter());
    return sb.append("}\n").toString();
  }


  // Helpers
  public static Bundle mapToBundle(Map map, boolean expandNested) {
    Bundle bundle = new Bundle();
    for (String str : (Set<String>) map.keySet()) {
      Object obj = map.get(str);
      // A null value is still stored as a null string so the key stays present in the Bundle.
      if (obj == null) {
        bundle.putString(str, (String) null);
      } else if (obj instanceof Long) {
        bundle.putLong(str, ((Long) obj).longValue());
      } else if (obj instanceof Double) {
        bundle.putDouble(str, ((Double) obj).doubleValue());
      } else if (obj instanceof ArrayList) {
        // With expandNested false, list values are dropped entirely, so nested lists are expanded
        // only one level deep.
        if (expandNested) {
          List list = (List) obj;
          ArrayList arrayList = new ArrayList();
          int size = list.size();
          for (int i = 0; i < size; i++) {
            // Every list element must be a Map, or the cast throws; each becomes a Bundle without
            // further expansion.
            arrayList.add(mapToBundle((Map) list.get(i), /*expandNested=*/ false));
          }
          bundle.putParcelableArray(str, (Parcelable[]) arrayList.toArray(new Parcelable[0]));
        }
      } else {
        // All other types are stored as text, so an Integer 5 becomes the string "5".
        bundle.putString(str, obj.toString());
      }
    }
    return bundle;
  }

  /**
   * The level is raised once on entry, and nested params recurse with the raised level, so each
   * nesting adds one level; called with 2, a param block opens at 3 (six spaces) and its fields
   * sit at 4.
   */
  public final void formatParams(
      StringBuilder sb, int indentLevel, ProtoList paramsMessage) {
    if (paramsMessage == null) {
      return;
    }
    indentLevel++;
    for (ConfigItem paramMessage : (Iterable<ConfigItem>) paramsMessage) {
      if (paramMessage != null) {
        appendIndent(sb, indentLevel);
        sb.append("param {\n");
        appendField(
            sb,
            indentLevel,
            "name",
            paramMessage.hasName()
                ? manager.nameResolver.resolveParamName(paramMessage.getName())
                : null);
        appendField(
            sb,
            indentLevel,
            "string_value",
            paramMessage.hasStringValue() ? paramMessage.getStringValue() : null);
        appendField(
            sb,
            indentLevel,
            "int_value",
            paramMessage.hasIntValue() ? paramMessage.getIntValue() : null);
        appendField(
            sb,
            indentLevel,
            "double_value",
            paramMessage.hasDoubleValue() ? paramMessage.getDoubleValue() : null);
        if (paramMessage.getNestedCount() > 0) {
          formatParams(sb, indentLevel, paramMessage.getNestedList());
        }
        appendIndent(sb, indentLevel);
        sb.append("}\n");
      }
    }
  }

  /**
   * Null data returns null without touching a Parcel; the finally block recycles the Parcel on
   * every path, including after a successful return and when an exception other than
   * ParseException propagates.
   */
  public final Parcelable unmarshallParcelable(byte[] data, Parcelable.Creator creator) {
    if (data == null) {
      return null;
    }

    // Create a Parcel object
    Parcel parcel = Parcel.obtain();
    try {
      // Unmarshall data into the Parcel object
      parcel.unmarshall(data, 0, data.length);
      // unmarshall leaves the position at the end of the data, so without this rewind the creator
      // would start reading past everything it needs.
      parcel.setDataPosition(0);

      // Use the provided Creator to create the Parcelable object
      return (Parcelable) creator.createFromParcel(parcel);
    } catch (ParcelReader.ParseException e) {
      manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Failed to load parcelable from buffer");
      return null;
    } finally {
      // Always recycle the Parcel object to free up memory
      parcel.recycle();
    }
  }

  // Clear the bits of the bitset according to the indices array
  public final List clearBits(LongList bits, List indices) {
    List newBits = new ArrayList(bits);
    for (Integer index : (List<Integer>) indices) {
      // Negative indices and indices past the last word are logged and skipped, so a bad index
      // never grows the list or throws.
      if (index < 0) {
        manager.getAnalyticsHelperOwner().warnLogger.logWithArg("Ignoring negative bit index to be cleared", index);
        continue;
      }
      int wordIndex = index / Long.SIZE;
      if (wordIndex >= newBits.size()) {
        manager.getAnalyticsHelperOwner()
            .warnLogger
            .logWithArgs(index, newBits.size(), "Ignoring bit index greater than bitSet size");
        continue;
      }
      // Clears bit index % 64 of its word; index 66 clears bit 2 of word 1.
      newBits.set(wordIndex, (Long) newBits.get(wordIndex) & ~(1L << (index % Long.SIZE)));
    }

    // Remove any trailing zeros
    int i = newBits.size() - 1;
    while (i >= 0 && (Long) newBits.get(i) == 0) {
      i--;
    }

    return newBits.subList(0, i + 1);
  }

  public final byte[] gzipCompress(byte[] content) throws IOException {
    try {
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      // The gzip stream must be closed before the bytes are read, because closing finishes the
      // compressed data and writes the trailer; reading earlier would give a truncated stream.
      OutputStream gzipOut = new GZIPOutputStream(baos);
      gzipOut.write(content);
      gzipOut.close();
      baos.close();
      return baos.toByteArray();
    } catch (IOException e) {
      manager.getAnalyticsHelperOwner().verboseLogger.logWithArg("Failed to gzip content", e);
      throw e;
    }
  }

  /**
   * Formats the message out as a tree-like structure which makes it easier for a human to read.
   */
  public final void formatFilter(
      StringBuilder sb, int indentLevel, FilterMessage filterMessage) {
    if (filterMessage == null) {
      return;
    }
    appendIndent(sb, indentLevel);
    sb.append("filter {\n");
    if (filterMessage.hasComplement()) {
      appendField(sb, indentLevel, "complement", filterMessage.getComplement());
    }
    if (filterMessage.hasParamName()) {
      appendField(
          sb,
          indentLevel,
          "param_name",
          manager.nameResolver.resolveParamName(filterMessage.getParamName()));
    }
    if (filterMessage.hasStringFilter()) {
      int stringFilterIndent = indentLevel + 1;
      StringFilter stringFilter = filterMessage.getStringFilter();
      if (stringFilter != null) {
        appendIndent(sb, stringFilterIndent);
        sb.append("string_filter {\n");

        if (stringFilter.hasMatchType()) {
          // Codes 1 to 6 map to the names below, and any other code keeps "IN_LIST"; code 3 prints
          // BEGINS_WITH and code 7 prints IN_LIST.
          String matchType = "IN_LIST";
          switch (stringFilter.getMatchType()) {
            case 1:
              matchType = "UNKNOWN_MATCH_TYPE";
              break;
            case 2:
              matchType = "REGEXP";
              break;
            case 3:
              matchType = "BEGINS_WITH";
              break;
            case 4:
              matchType = "ENDS_WITH";
              break;
            case 5:
              matchType = "PARTIAL";
              break;
            case 6:
              matchType = "EXACT";
              break;
          }
          appendField(sb, stringFilterIndent, "match_type", matchType);
        }

        if (stringFilter.hasExpression()) {
          appendField(sb, stringFilterIndent, "expression", stringFilter.getExpression());
        }

        if (stringFilter.hasCaseSensitive()) {
          appendField(
              sb,
              stringFilterIndent,
              "case_sensitive",
              stringFilter.getCaseSensitive());
        }

        // Each expression is written on its own line two levels below the string filter block.
        if (stringFilter.getExpressionListCount() > 0) {
          appendIndent(sb, stringFilterIndent + 1);
          sb.append("expression_list {\n");
          for (String expr : stringFilter.getExpressionListList()) {
            appendIndent(sb, stringFilterIndent + 2);
            sb.append(expr);
            sb.append("\n");
          }
          sb.append("}\n");
        }

        appendIndent(sb, stringFilterIndent);
        sb.append("}\n");
      }
    }

    if (filterMessage.hasNumericFilter()) {
      // The number filter opens one level below the filter block, like the string filter.
      formatNumericFilter(sb, indentLevel + 1, "number_filter", filterMessage.getNumericFilter());
    }
    appendIndent(sb, indentLevel);
    sb.append("}\n");
  }


  /** Calculates md5 hash of input array */
  public final long md5Hash(byte[] value) {
    // ensureActive runs before any hashing; when no MD5 digest is available the result is 0 after
    // logging, so 0 is also what a failure returns.
    ensureActive();
    MessageDigest messageDigest = AnalyticsUtils.getMd5Digest();
    if (messageDigest == null) {
      manager.getAnalyticsHelperOwner().verboseLogger.logMessage("Failed to get MD5");
      return 0;
    }
    return AnalyticsUtils.bytesToLong(messageDigest.digest(value));
  }

  /**
   * True when there was no previous start (0), when the period is zero or negative, or when the
   * absolute distance from the current time exceeds the period. With a previous start of 1000 and
   * a period of 5000, a current time of 6000 gives false and 6001 gives true; abs also treats a
   * clock that moved backwards by more than the period as timed out.
   */
  public final boolean isTimedOut(long previousStartTimestamp, long timeoutPeriod) {
    return previousStartTimestamp == 0
        || timeoutPeriod <= 0
        || Math.abs(manager.getClock().currentTimeMillis() - previousStartTimestamp) > timeoutPeriod;
  }

  /**
   * The service is passed to ManagedComponent, from which the instance methods read manager.
   */
  public ListUtil(EventProcessor service) {
    super(service);
  }

  /** Packs the bit set into a list of 64-bit words. */
  public static ArrayList bitSetToLongs(BitSet bitSet) {
    int integersRequired = (bitSet.length() + Long.SIZE - 1) / Long.SIZE;
    ArrayList toReturn = new ArrayList<>(integersRequired);
    for (int i = 0; i < integersRequired; i++) {
      long value = 0;
      for (int j = 0; j < Long.SIZE; j++) {
        int index = i * Long.SIZE + j;
        // Stops at length() so the last word does not read bits beyond the highest set one.
        if (index >= bitSet.length()) {
          break;
        }
        if (bitSet.get(index)) {
          value = value | (1L << j);
        }
      }
      toReturn.add(value);
    }
    return toReturn;
  }

  /**
   * Returns whether the specified string can be parsed as a valid number.
   *
   * @param stringNum string to be parsed as number
   * @return whether the param can be parsed as a number
   */
  public static boolean isNumeric(String stringNum) {
    // Allows an optional sign, then digits with an optional point and fraction, or an optional
    // point followed by digits; "12", "-3.", ".5" and "+0.25" match, while "", ".", "1e5" and
    // "1,000" do not.
    boolean matches =
        stringNum != null && stringNum.matches("([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)");
    // Specific use case check to make sure number is not too long
    return matches && stringNum.length() <= 310;
  }

  /**
   * Two spaces per level; zero or a negative level adds nothing.
   */
  public static final void appendIndent(StringBuilder sb, int indentLevel)
  {
    for (int i = 0; i < indentLevel; i++)
      sb.append("  ");
  }

  /**
   * Returns the first param with the name, so duplicates after it are never seen, and returns null
   * when none matches.
   */
  public static final ConfigItem findParam(
      ConfigMessage2 eventMessage, String paramName)
  {
    for (ConfigItem param : eventMessage.getItemsList())
      if (param.getName().equals(paramName))
        return param;
    return null;
  }

  /**
   * Each set flag adds its word and a trailing space, in the fixed order Dynamic, Sequence,
   * Session-Scoped.
   */
  public static final String describeScopes(boolean isDynamic, boolean isSequence, boolean
      isSessionScoped)
  {
    StringBuilder sb = new StringBuilder();
    if (isDynamic)
      sb.append("Dynamic ");
    if (isSequence)
      sb.append("Sequence ");
    if (isSessionScoped)
      sb.append("Session-Scoped ");
    return sb.toString();
  }

  /**
   * A null value drops the whole line, which is how optional fields vanish from the dump; other
   * values are written through StringBuilder.append(Object), one level deeper than indentLevel.
   */
  public static final void appendField(StringBuilder sb, int indentLevel, String fieldName,
      Object value)
  {
    if (value == null)
      return;
    appendIndent(sb, indentLevel + 1);
    sb.append(fieldName);
    sb.append(": ");
    sb.append(value);
    sb.append('\n');
  }

  /**
   * Always writes at level 3, whatever the caller's level, which places it inside the level-2
   * audience_membership blocks of formatBatch; empty lists are left out and each list is
   * comma-separated.
   */
  public static final void formatFilterResult(StringBuilder sb, String label, GeneratedMessage2 dfr) {
    if (dfr == null)
      return;
    int indentLevel = 3;
    appendIndent(sb, indentLevel); sb.append(label); sb.append(" {\n");
    if (dfr.getIntsACount() != 0)
    {
      appendIndent(sb, indentLevel + 1);
      sb.append("results: ");
      boolean first = true;
      for (Long r : dfr.getIntsAList())
      {
        if (first)
          first = false;
        else
          sb.append(", ");
        sb.append(r);
      }
      sb.append('\n');
    }
    if (dfr.getIntsBCount() != 0)
    {
      appendIndent(sb, indentLevel + 1);
      sb.append("status: ");
      boolean first = true;
      for (Long s : dfr.getIntsBList())
      {
        if (first)
          first = false;
        else
          sb.append(", ");
        sb.append(s);
      }
      sb.append('\n');
    }
    if (dfr.getListCCount() != 0)
    {
      appendIndent(sb, indentLevel + 1);
      sb.append("dynamic_filter_timestamps: {");
      boolean first = true;
      for (ItemBuilder entry : dfr.getListCList())
      {
        if (first)
          first = false;
        else
          sb.append(", ");

        // A missing key or value prints as "null" through append(Object); key 4 with value 1700
        // prints "4:1700".
        sb.append(entry.hasIntKey() ? entry.getIntKey() : null).append(':').append(entry
            .hasLongValue() ? entry.getLongValue() : null);
      }
      sb.append("}\n");
    }
    if (dfr.getListDCount() != 0)
    {
      appendIndent(sb, indentLevel + 1);
      sb.append("sequence_filter_timestamps: {");
      boolean first = true;
      for (EntryBuilder entry : dfr.getListDList())
      {
        if (first)
          first = false;
        else
          sb.append(", ");

        // Each entry prints its key and a bracketed list, so two entries print as "3: [10, 20], 5:
        // []" inside the braces.
        sb.append(entry.hasIntKey() ? entry.getIntKey() : null).append(": [");
        boolean innerFirst = true;
        for (long timestamp : entry.getValuesList())
        {
          if (innerFirst)
            innerFirst = false;
          else
            sb.append(", ");
          sb.append(timestamp);
        }
        sb.append("]");
      }
      sb.append("}\n");
    }
    appendIndent(sb, indentLevel); sb.append("}\n");
  }

  /**
   * A null filter writes nothing; each optional field is written from the getter shown beside its
   * label, at one level below the block.
   */
  public static final void formatNumericFilter(
      StringBuilder sb, int indentLevel, String label, ConfigMessage3 nf)
  {
    if (nf == null)
      return;
    appendIndent(sb, indentLevel); sb.append(label); sb.append(" {\n");
    if (nf.hasId())
    {
      // Codes 1 to 4 are named, and every other code, including 0 or 5, prints BETWEEN; 2 prints
      // LESS_THAN.
      int comparisonType = nf.getTypeNumber();
      String typeName;
      switch (comparisonType) {
        case 1:
          typeName = "UNKNOWN_COMPARISON_TYPE";
          break;
        case 2:
          typeName = "LESS_THAN";
          break;
        case 3:
          typeName = "GREATER_THAN";
          break;
        case 4:
          typeName = "EQUAL";
          break;
        default:
          typeName = "BETWEEN";
      }
      appendField(sb, indentLevel, "comparison_type", typeName);
    }
    if (nf.hasMode())
      appendField(sb, indentLevel, "match_as_float", nf.getEnabled());
    if (nf.hasLevel())
      appendField(sb, indentLevel, "comparison_value", nf.getName());
    if (nf.hasNameSet())
      appendField(sb, indentLevel, "min_comparison_value", nf.getLabel());
    if (nf.hasCount())
      appendField(sb, indentLevel, "max_comparison_value", nf.getTag());
    appendIndent(sb, indentLevel); sb.append("}\n");
  }

  /**
   * Reverses addTypedValue: a string value wins over an int, an int over a double, and nested
   * params come last, returned as a Bundle[] with one Bundle per nested item. A missing param or
   * one with no value returns null.
   */
  public static final Serializable getParamValue(ConfigMessage2 event, String key) {
    ConfigItem param = findParam(event, key);
    if (param != null) {
      if (param.hasStringValue()) {
        return param.getStringValue();
      }
      if (param.hasIntValue()) {
        return param.getIntValue();
      }
      if (param.hasDoubleValue()) {
        return param.getDoubleValue();
      }
      if (param.getNestedCount() > 0) {
        List<ConfigItem> nestedParams = param.getNestedList();
        List<Bundle> bundles = new ArrayList<>();
        for (ConfigItem nestedParam : nestedParams) {
          if (nestedParam != null) {
            Bundle bundle = new Bundle();
            // Only string, int and double values are copied into the bundle, and a bundle left
            // empty is not added to the result.
            for (ConfigItem currentNestedParam : nestedParam.getNestedList()) {
              if (currentNestedParam.hasStringValue()) {
                bundle.putString(currentNestedParam.getName(), currentNestedParam.getStringValue());
              } else if (currentNestedParam.hasIntValue()) {
                bundle.putLong(currentNestedParam.getName(), currentNestedParam.getIntValue());
              } else if (currentNestedParam.hasDoubleValue()) {
                bundle.putDouble(currentNestedParam.getName(), currentNestedParam.getDoubleValue());
              }
            }
            if (!bundle.isEmpty()) {
              bundles.add(bundle);
            }
          }
        }
        return bundles.toArray(new Bundle[bundles.size()]);
      }
    }
    return null;
  }

  /** Convert bundle object to map where keys are param name and values are param values. */
  public static HashMap bundleToMap(Bundle bundle, boolean expandNestedArrays) {
    HashMap map = new HashMap();
    for (String key : bundle.keySet()) {
      Object value = bundle.get(key);
      boolean isNestedBundle =
          value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
      if (!isNestedBundle) {
        if (value != null) {
          // Null values from the bundle are skipped.
          map.put(key, value);
        }
      } else if (expandNestedArrays) {
        ArrayList nestedMaps = new ArrayList();
        if (value instanceof Parcelable[]) {
          for (Parcelable nested : (Parcelable[]) value) {
            if (nested instanceof Bundle) {
              nestedMaps.add(
                  bundleToMap((Bundle) nested, /*expandNestedArrays=*/ false));
            }
          }
        } else if (value instanceof ArrayList) {
          List objArray = (ArrayList) value;
          for (int i = 0, size = objArray.size(); i < size; ++i) {
            Object entry = objArray.get(i);
            if (entry instanceof Bundle) {
              nestedMaps.add(bundleToMap((Bundle) entry, /*expandNestedArrays=*/ false));
            }
          }
        } else {
          nestedMaps.add(
              bundleToMap((Bundle) value, /*expandNestedArrays=*/ false));
        }

        map.put(key, nestedMaps);
      }
    }
    return map;
  }
}
