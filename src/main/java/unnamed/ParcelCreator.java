/*
 * Rebuilds objects from Android Parcels for thirty record kinds. The kind is chosen by the byte
 * given at construction, so one class can serve as the CREATOR of many Parcelable types.
 * createFromParcel reads fields in wire order. Cases 0 to 16 either pass the Parcel to a type's
 * own constructor or read a fixed sequence of values. Case 17 onward and the default read a
 * bounded block of tagged fields, skipping unknown tags and keeping defaults for absent ones.
 * newArray maps the same byte to the matching array type, so the two switches must stay in step.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;
import com.calbedex.android_sdk.shared.AdsConfigProvider;
import com.calbedex.android_sdk.util.ThemeConfiguration;
import com.cyratra.android.tblnative.TBLPlacementRequest;
import com.cyratra.android.tblnative.TBLRecommendationsRequest;
import com.cyratra.android.tblnative.TBLThumbnail;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Selects the record kind for both methods. Values 0 to 28 pick a specific case, and any other
     * value, negative bytes included, falls to the default branch.
     */
    public final byte type;

    /**
     * The byte is fixed for the life of the creator, so each Parcelable type needs its own
     * instance built with its own value.
     */
    public ParcelCreator(byte b) {
        this.type = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte b = this.type;
        // These locals are declared once for the whole switch and reused by several cases: i is
        // the id-1 int in cases 18, 23, 25 and 26, intent is used in 18 and 27, and typedList in
        // 14 and 17. Each call starts them at null or zero, so a case gets that default when its
        // field is absent.
        ConnectionResult connectionResult = null;
        Intent intent = null;
        ArrayList arrayList = null;
        ArrayList typedList = null;
        int i = 0;
        switch (b) {
            // Cases 0, 1, 2, 6, 7 and 8 pass the Parcel to the target type's own constructor, so
            // their wire layout is defined in those classes rather than here.
            case 0:
                return new TBLPlacementRequest(parcel);
            case 1:
                return new TBLRecommendationsRequest(parcel);
            case 2:
                return new TBLThumbnail(parcel);
            case 3:
                // The two strings are assigned after construction, first then second, matching the
                // order in which they were written.
                PixelEntry pixelEntry = new PixelEntry();
                pixelEntry.first = parcel.readString();
                pixelEntry.second = parcel.readString();
                return pixelEntry;
            case 4:
                String requestFirstText = parcel.readString();
                // getClass() is called only to throw NullPointerException when the first string is
                // null; the same is done for the array below, while the second string may be null.
                requestFirstText.getClass();
                String requestSecondText = parcel.readString();
                String[] requestTexts = parcel.createStringArray();
                requestTexts.getClass();
                return new ScopedRequest(requestFirstText, requestSecondText, StringLists.fromArray(requestTexts));
            case 5:
                // Java evaluates arguments left to right, so the first long read becomes the first
                // constructor argument; swapping the calls would swap the two values.
                return new TimeRange(parcel.readLong(), parcel.readLong());
            case 6:
                return new ParcelableRecordA(parcel);
            case 7:
                return new ParcelableRecordB(parcel);
            case 8:
                return new ParcelableRecordC(parcel);
            case 9:
                // parcel.getClass() throws NullPointerException on a null Parcel before any read
                // is attempted.
                parcel.getClass();
                // Enum.valueOf throws IllegalArgumentException if the stored name matches no
                // constant, and NullPointerException if the string read is null.
                AdsConfigProvider provider = AdsConfigProvider.valueOf(parcel.readString());
                int adsFirstInt = parcel.readInt();
                int adsSecondInt = parcel.readInt();
                int adsThirdInt = parcel.readInt();
                // Booleans are stored as ints: any non-zero value reads as true, so 0 is false and
                // both 1 and 2 are true.
                boolean adsFirstFlag = parcel.readInt() != 0;
                String adsFirstText = parcel.readString();
                String adsSecondText = parcel.readString();
                String adsThirdText = parcel.readString();
                boolean adsSecondFlag = parcel.readInt() != 0;
                int adsFourthInt = parcel.readInt();
                int adsFifthInt = parcel.readInt();
                String adsFourthText = parcel.readString();
                String adsFifthText = parcel.readString();
                String adsSixthText = parcel.readString();
                boolean adsThirdFlag = parcel.readInt() != 0;
                int adsSixthInt = parcel.readInt();
                // Reading into locals pins the wire order explicitly; any change to this sequence
                // must match the writer exactly, or every later value shifts.
                return new AdsConfigDto(provider, adsFirstInt, adsSecondInt, adsThirdInt, adsFirstFlag, adsFirstText, adsSecondText, adsThirdText, adsSecondFlag, adsFourthInt, adsFifthInt, adsFourthText, adsFifthText, adsSixthText, adsThirdFlag, adsSixthInt);
            case 10:
                parcel.getClass();
                // Reads three strings, then an int flag where non-zero means true, then a final
                // int, in argument order.
                return new NamedSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt());
            case 11:
                parcel.getClass();
                // A leading int of zero means the list was written as null, and FileList then gets
                // null rather than an empty list. Otherwise a count follows and that many items
                // are read. A count of 0 gives an empty list, and a negative count makes new
                // ArrayList throw IllegalArgumentException.
                if (parcel.readInt() != 0) {
                    int itemCount = parcel.readInt();
                    arrayList = new ArrayList(itemCount);
                    for (int k = 0; k != itemCount; k++) {
                        // Items are read back to back through ParcelItem.CREATOR, with no per-item
                        // null marker between them.
                        ParcelItem parcelItem = (ParcelItem) ParcelItem.CREATOR.createFromParcel(parcel);
                        arrayList.add(parcelItem);
                    }
                }
                return new FileList(arrayList);
            case 12:
                parcel.getClass();
                String queryFirstText = parcel.readString();
                String querySecondText = parcel.readString();
                String queryThirdText = parcel.readString();
                boolean queryFlag = parcel.readInt() != 0;
                int queryFirstInt = parcel.readInt();
                int querySecondInt = parcel.readInt();
                // The wire order is three strings, a flag, then two ints, but the constructor
                // takes the two ints first, so the reads go into locals before the call.
                return new ContentQuery(queryFirstInt, querySecondInt, queryFirstText, querySecondText, queryThirdText, queryFlag);
            case 13:
                parcel.getClass();
                return new FontDto(parcel.readString(), parcel.readString(), parcel.readString());
            case 14:
                parcel.getClass();
                // Each nullable part is preceded by an int marker where zero means null. The
                // Widget2 comes first, then the ParcelItem list (marker, count, items, as in case
                // 11), then the PaginationDto.
                Widget2 widget = (Widget2) (parcel.readInt() == 0 ? null : Widget2.CREATOR.createFromParcel(parcel));
                if (parcel.readInt() != 0) {
                    int listSize = parcel.readInt();
                    typedList = new ArrayList(listSize);
                    for (int k = 0; k != listSize; k++) {
                        typedList.add((ParcelItem) ParcelItem.CREATOR.createFromParcel(parcel));
                    }
                }
                return new ComplexRecord(widget, typedList, parcel.readInt() != 0 ? (PaginationDto) PaginationDto.CREATOR.createFromParcel(parcel) : null);
            case 15:
                parcel.getClass();
                // Each nullable Integer is stored as a presence int, followed by the value only
                // when that int is non-zero, so a zero marker consumes one int and a non-zero one
                // consumes two. For example, the ints 1, 42, 0 give Integer 42 for the first
                // argument and false for the second. Left-to-right argument evaluation keeps these
                // reads in order.
                return new ThemeConfiguration(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0, parcel.readInt() != 0);
            case 16:
                parcel.getClass();
                // Every value comes straight from the Parcel in argument order, so this call is
                // the wire format: inserting, removing or reordering any argument shifts all later
                // reads. The four FontDto arguments each use the int-marker-then-object pattern,
                // with zero meaning null.
                return new RemoteConfiguration(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt() == 0 ? null : (FontDto) FontDto.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt() == 0 ? null : (FontDto) FontDto.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : (FontDto) FontDto.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : (FontDto) FontDto.CREATOR.createFromParcel(parcel));
            case 17:
                // From here on, each case reads a tagged block. The value from
                // validateObjectHeader is the position where the block ends, and fields are read
                // until dataPosition reaches it.
                int itemListEnd = ParcelUtils.validateObjectHeader(parcel);
                int itemListField1 = 0;
                while (parcel.dataPosition() < itemListEnd) {
                    int itemListHeader = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id, while the
                    // full header is still passed to the reader. For example, a header of
                    // 0x00080002 gives id 2.
                    char itemListId = (char) itemListHeader;
                    // Ids other than 1 and 2 go to skipUnknownField, so a block carrying extra
                    // fields can still be read. A repeated id overwrites the earlier value.
                    if (itemListId == 1) {
                        itemListField1 = ParcelUtils.readInt(itemListHeader, parcel);
                    } else if (itemListId != 2) {
                        ParcelUtils.skipUnknownField(itemListHeader, parcel);
                    } else {
                        typedList = ParcelUtils.readTypedArrayList(parcel, itemListHeader, ParcelSettings.CREATOR);
                    }
                }
                ParcelUtils.enforceEnd(itemListEnd, parcel);
                // Absent fields keep their defaults: 0 for the int and null for the list.
                return new ParcelItemList(itemListField1, typedList);
            case 18:
                int intentBundleEnd = ParcelUtils.validateObjectHeader(parcel);
                int intentBundleField2 = 0;
                while (parcel.dataPosition() < intentBundleEnd) {
                    int intentBundleHeader = parcel.readInt();
                    char intentBundleId = (char) intentBundleHeader;
                    if (intentBundleId == 1) {
                        i = ParcelUtils.readInt(intentBundleHeader, parcel);
                    } else if (intentBundleId == 2) {
                        intentBundleField2 = ParcelUtils.readInt(intentBundleHeader, parcel);
                    } else if (intentBundleId != 3) {
                        ParcelUtils.skipUnknownField(intentBundleHeader, parcel);
                    } else {
                        // Field 3 holds an Intent read through Intent.CREATOR; if the block omits
                        // it, intent stays null.
                        intent = (Intent) ParcelUtils.readParcelable(parcel, intentBundleHeader, Intent.CREATOR);
                    }
                }
                ParcelUtils.enforceEnd(intentBundleEnd, parcel);
                return new IntentBundle(i, intentBundleField2, intent);
            case 19:
                int signInEnd = ParcelUtils.validateObjectHeader(parcel);
                // No case reads field id 1, so it goes to skipUnknownField. Ids 2 to 12 each fill
                // one variable, and any left unset is passed as null, or 0 for the long.
                String signInField12 = null;
                String signInField2 = null;
                String signInField3 = null;
                String signInField4 = null;
                String signInField5 = null;
                Uri uri = null;
                String signInField7 = null;
                String signInField9 = null;
                ArrayList scopes = null;
                String signInField11 = null;
                long signInField8 = 0;
                while (parcel.dataPosition() < signInEnd) {
                    int signInHeader = parcel.readInt();
                    switch ((char) signInHeader) {
                        case 2:
                            signInField2 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 3:
                            signInField3 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 4:
                            signInField4 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 5:
                            signInField5 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 6:
                            uri = (Uri) ParcelUtils.readParcelable(parcel, signInHeader, Uri.CREATOR);
                            break;
                        case 7:
                            signInField7 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 8:
                            signInField8 = ParcelUtils.readLong(signInHeader, parcel);
                            break;
                        case 9:
                            signInField9 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 10:
                            // Field 10 is a typed list read through Scope.CREATOR; it stays null
                            // when absent.
                            scopes = ParcelUtils.readTypedArrayList(parcel, signInHeader, Scope.CREATOR);
                            break;
                        case 11:
                            signInField11 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        case 12:
                            signInField12 = ParcelUtils.readString(signInHeader, parcel);
                            break;
                        default:
                            ParcelUtils.skipUnknownField(signInHeader, parcel);
                            break;
                    }
                }
                ParcelUtils.enforceEnd(signInEnd, parcel);
                // Field 12 is read into signInField12 but passed as the last constructor argument,
                // after field 11.
                return new GoogleSignInAccount(signInField2, signInField3, signInField4, signInField5, uri, signInField7, signInField8, signInField9, scopes, signInField11, signInField12);
            case 20:
                int timedEnd = ParcelUtils.validateObjectHeader(parcel);
                // Five optional fields with ids 1 to 5, each defaulting to 0, null or false when
                // the block omits it.
                boolean timedField5 = false;
                String timedField2 = null;
                int timedField1 = 0;
                int timedField4 = 0;
                long timedField3 = 0;
                while (parcel.dataPosition() < timedEnd) {
                    int timedHeader = parcel.readInt();
                    char timedId = (char) timedHeader;
                    if (timedId == 1) {
                        timedField1 = ParcelUtils.readInt(timedHeader, parcel);
                    } else if (timedId == 2) {
                        timedField2 = ParcelUtils.readString(timedHeader, parcel);
                    } else if (timedId == 3) {
                        timedField3 = ParcelUtils.readLong(timedHeader, parcel);
                    } else if (timedId == 4) {
                        timedField4 = ParcelUtils.readInt(timedHeader, parcel);
                    } else if (timedId != 5) {
                        ParcelUtils.skipUnknownField(timedHeader, parcel);
                    } else {
                        timedField5 = ParcelUtils.readBoolean(timedHeader, parcel);
                    }
                }
                ParcelUtils.enforceEnd(timedEnd, parcel);
                return new ParcelTimedRecord(timedField1, timedField2, timedField3, timedField4, timedField5);
            case 21:
                int holderEnd = ParcelUtils.validateObjectHeader(parcel);
                String[] names = null;
                CursorWindow[] windows = null;
                Bundle bundle = null;
                int holderField3 = 0;
                // Field 1000 is handled in the same chain as ids 1 to 4 and becomes the first
                // DataHolder constructor argument.
                int holderField1000 = 0;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    char holderId = (char) holderHeader;
                    if (holderId == 1) {
                        names = ParcelUtils.readStringArray(holderHeader, parcel);
                    } else if (holderId == 2) {
                        // Field 2 is read as a CursorWindow array and field 4 as a Bundle; both
                        // stay null if the block omits them.
                        windows = (CursorWindow[]) ParcelUtils.readTypedArray(parcel, holderHeader, CursorWindow.CREATOR);
                    } else if (holderId == 3) {
                        holderField3 = ParcelUtils.readInt(holderHeader, parcel);
                    } else if (holderId != 4) {
                        if (holderId != 1000) {
                            ParcelUtils.skipUnknownField(holderHeader, parcel);
                        } else {
                            holderField1000 = ParcelUtils.readInt(holderHeader, parcel);
                        }
                    } else {
                        bundle = ParcelUtils.readBundle(holderHeader, parcel);
                    }
                }
                ParcelUtils.enforceEnd(holderEnd, parcel);
                // The lookups filled in below are built from the decoded arrays, not read from the
                // Parcel.
                DataHolder dataHolder = new DataHolder(holderField1000, names, windows, holderField3, bundle);
                // Map each name to its index, then record the starting row of every window.
                dataHolder.c = new Bundle();
                int nameIndex = 0;
                // The name array is read back from dataHolder.b, and the loop stops at its length.
                // A repeated name keeps the later index because putInt overwrites.
                while (true) {
                    String[] holderNames = dataHolder.b;
                    if (nameIndex >= holderNames.length) {
                        break;
                    }
                    dataHolder.c.putInt(holderNames[nameIndex], nameIndex);
                    nameIndex++;
                }
                CursorWindow[] holderWindows = dataHolder.d;
                dataHolder.g = new int[holderWindows.length];
                int rowOffset = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.g[windowIndex] = rowOffset;
                    // Each window adds its row count minus the rows it shares with what is already
                    // counted, measured as rowOffset minus its start position. For example, window
                    // 0 starts at 0 with 10 rows, so g[0] is 0 and rowOffset becomes 10. Window 1
                    // starts at 8 with 5 rows, so g[1] is 10 and rowOffset becomes 10 + 5 - (10 -
                    // 8) = 13. A window starting exactly at rowOffset adds all its rows.
                    rowOffset += holderWindows[windowIndex].getNumRows() - (rowOffset - holderWindows[windowIndex].getStartPosition());
                }
                // After the loop, rowOffset is the running total over all windows (13 in the
                // example above), and it is stored in h.
                dataHolder.h = rowOffset;
                return dataHolder;
            case 22:
                int stringListEnd = ParcelUtils.validateObjectHeader(parcel);
                String stringListText = null;
                ArrayList strings = null;
                while (parcel.dataPosition() < stringListEnd) {
                    int stringListHeader = parcel.readInt();
                    char stringListId = (char) stringListHeader;
                    if (stringListId == 1) {
                        // Id 1 holds the string list and id 2 the single string, but the
                        // constructor takes the string first.
                        strings = ParcelUtils.readStringArrayList(stringListHeader, parcel);
                    } else if (stringListId != 2) {
                        ParcelUtils.skipUnknownField(stringListHeader, parcel);
                    } else {
                        stringListText = ParcelUtils.readString(stringListHeader, parcel);
                    }
                }
                ParcelUtils.enforceEnd(stringListEnd, parcel);
                return new StringListHolder(stringListText, strings);
            case 23:
                int resultEnd = ParcelUtils.validateObjectHeader(parcel);
                ResultBinder resultBinder = null;
                while (parcel.dataPosition() < resultEnd) {
                    int resultHeader = parcel.readInt();
                    char resultId = (char) resultHeader;
                    if (resultId == 1) {
                        // The record has three optional fields: an int, a ConnectionResult and a
                        // ResultBinder, which are 0 or null when absent.
                        i = ParcelUtils.readInt(resultHeader, parcel);
                    } else if (resultId == 2) {
                        connectionResult = (ConnectionResult) ParcelUtils.readParcelable(parcel, resultHeader, ConnectionResult.CREATOR);
                    } else if (resultId != 3) {
                        ParcelUtils.skipUnknownField(resultHeader, parcel);
                    } else {
                        resultBinder = (ResultBinder) ParcelUtils.readParcelable(parcel, resultHeader, ResultBinder.CREATOR);
                    }
                }
                ParcelUtils.enforceEnd(resultEnd, parcel);
                return new ResultWithIntent(i, connectionResult, resultBinder);
            case 24:
                int settingsEnd = ParcelUtils.validateObjectHeader(parcel);
                String settingsField6 = null;
                String settingsField7 = null;
                int settingsField1 = 0;
                int settingsField2 = 0;
                int settingsField3 = 0;
                int settingsField8 = 0;
                long settingsField4 = 0;
                long settingsField5 = 0;
                // Field 9 defaults to -1 rather than 0, so a block without id 9 yields -1; every
                // other field here defaults to 0 or null.
                int settingsField9 = -1;
                while (parcel.dataPosition() < settingsEnd) {
                    int settingsHeader = parcel.readInt();
                    switch ((char) settingsHeader) {
                        case 1:
                            settingsField1 = ParcelUtils.readInt(settingsHeader, parcel);
                            break;
                        case 2:
                            settingsField2 = ParcelUtils.readInt(settingsHeader, parcel);
                            break;
                        case 3:
                            settingsField3 = ParcelUtils.readInt(settingsHeader, parcel);
                            break;
                        case 4:
                            settingsField4 = ParcelUtils.readLong(settingsHeader, parcel);
                            break;
                        case 5:
                            settingsField5 = ParcelUtils.readLong(settingsHeader, parcel);
                            break;
                        case 6:
                            settingsField6 = ParcelUtils.readString(settingsHeader, parcel);
                            break;
                        case 7:
                            settingsField7 = ParcelUtils.readString(settingsHeader, parcel);
                            break;
                        case 8:
                            settingsField8 = ParcelUtils.readInt(settingsHeader, parcel);
                            break;
                        case 9:
                            settingsField9 = ParcelUtils.readInt(settingsHeader, parcel);
                            break;
                        default:
                            ParcelUtils.skipUnknownField(settingsHeader, parcel);
                            break;
                    }
                }
                ParcelUtils.enforceEnd(settingsEnd, parcel);
                return new ParcelSettings(settingsField1, settingsField2, settingsField3, settingsField4, settingsField5, settingsField6, settingsField7, settingsField8, settingsField9);
            case 25:
                int accountEnd = ParcelUtils.validateObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                int accountField3 = 0;
                while (parcel.dataPosition() < accountEnd) {
                    int accountHeader = parcel.readInt();
                    char accountId = (char) accountHeader;
                    if (accountId == 1) {
                        // Field 1 goes into the shared i and field 3 into accountField3, and both
                        // default to 0.
                        i = ParcelUtils.readInt(accountHeader, parcel);
                    } else if (accountId == 2) {
                        account = (Account) ParcelUtils.readParcelable(parcel, accountHeader, Account.CREATOR);
                    } else if (accountId == 3) {
                        accountField3 = ParcelUtils.readInt(accountHeader, parcel);
                    } else if (accountId != 4) {
                        ParcelUtils.skipUnknownField(accountHeader, parcel);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelUtils.readParcelable(parcel, accountHeader, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelUtils.enforceEnd(accountEnd, parcel);
                return new AccountResult(i, account, accountField3, googleSignInAccount);
            case 26:
                int binderEnd = ParcelUtils.validateObjectHeader(parcel);
                // Field 2 is a raw IBinder taken with readBinder, and fields 4 and 5 are booleans
                // defaulting to false.
                IBinder iBinder = null;
                ConnectionResult binderResult = null;
                boolean binderField4 = false;
                boolean binderField5 = false;
                while (parcel.dataPosition() < binderEnd) {
                    int binderHeader = parcel.readInt();
                    char binderId = (char) binderHeader;
                    if (binderId == 1) {
                        i = ParcelUtils.readInt(binderHeader, parcel);
                    } else if (binderId == 2) {
                        iBinder = ParcelUtils.readBinder(binderHeader, parcel);
                    } else if (binderId == 3) {
                        binderResult = (ConnectionResult) ParcelUtils.readParcelable(parcel, binderHeader, ConnectionResult.CREATOR);
                    } else if (binderId == 4) {
                        binderField4 = ParcelUtils.readBoolean(binderHeader, parcel);
                    } else if (binderId != 5) {
                        ParcelUtils.skipUnknownField(binderHeader, parcel);
                    } else {
                        binderField5 = ParcelUtils.readBoolean(binderHeader, parcel);
                    }
                }
                ParcelUtils.enforceEnd(binderEnd, parcel);
                return new ResultBinder(i, iBinder, binderResult, binderField4, binderField5);
            case 27:
                int intentHolderEnd = ParcelUtils.validateObjectHeader(parcel);
                // Only id 1 is kept and every other id is skipped, so the Intent stays null if id
                // 1 is absent.
                while (parcel.dataPosition() < intentHolderEnd) {
                    int intentHolderHeader = parcel.readInt();
                    if ((char) intentHolderHeader != 1) {
                        ParcelUtils.skipUnknownField(intentHolderHeader, parcel);
                    } else {
                        intent = (Intent) ParcelUtils.readParcelable(parcel, intentHolderHeader, Intent.CREATOR);
                    }
                }
                ParcelUtils.enforceEnd(intentHolderEnd, parcel);
                return new IntentHolder(intent);
            case 28:
                int connectionEnd = ParcelUtils.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String connectionField4 = null;
                // Field 5 is a nullable Integer, so it defaults to null rather than 0.
                Integer connectionField5 = null;
                int connectionField1 = 0;
                int connectionField2 = 0;
                while (parcel.dataPosition() < connectionEnd) {
                    int connectionHeader = parcel.readInt();
                    char connectionId = (char) connectionHeader;
                    if (connectionId == 1) {
                        connectionField1 = ParcelUtils.readInt(connectionHeader, parcel);
                    } else if (connectionId == 2) {
                        connectionField2 = ParcelUtils.readInt(connectionHeader, parcel);
                    } else if (connectionId == 3) {
                        pendingIntent = (PendingIntent) ParcelUtils.readParcelable(parcel, connectionHeader, PendingIntent.CREATOR);
                    } else if (connectionId == 4) {
                        connectionField4 = ParcelUtils.readString(connectionHeader, parcel);
                    } else if (connectionId != 5) {
                        ParcelUtils.skipUnknownField(connectionHeader, parcel);
                    } else {
                        // The size taken from the header decides the null case: zero means the
                        // Integer was written as null. Otherwise checkSize is given that size and
                        // 4, the byte width of an int, before the value is read.
                        int connectionSize = ParcelUtils.readSize(connectionHeader, parcel);
                        if (connectionSize == 0) {
                            connectionField5 = null;
                        } else {
                            ParcelUtils.checkSize(parcel, connectionSize, 4);
                            connectionField5 = Integer.valueOf(parcel.readInt());
                        }
                    }
                }
                ParcelUtils.enforceEnd(connectionEnd, parcel);
                return new ConnectionResult(connectionField1, connectionField2, pendingIntent, connectionField4, connectionField5);
            // Any type byte outside 0 to 28 reads this five-field record.
            default:
                int flagsEnd = ParcelUtils.validateObjectHeader(parcel);
                boolean flagsField2 = false;
                boolean flagsField3 = false;
                int flagsField1 = 0;
                int flagsField4 = 0;
                int flagsField5 = 0;
                while (parcel.dataPosition() < flagsEnd) {
                    int flagsHeader = parcel.readInt();
                    char flagsId = (char) flagsHeader;
                    if (flagsId == 1) {
                        flagsField1 = ParcelUtils.readInt(flagsHeader, parcel);
                    } else if (flagsId == 2) {
                        flagsField2 = ParcelUtils.readBoolean(flagsHeader, parcel);
                    } else if (flagsId == 3) {
                        flagsField3 = ParcelUtils.readBoolean(flagsHeader, parcel);
                    } else if (flagsId == 4) {
                        flagsField4 = ParcelUtils.readInt(flagsHeader, parcel);
                    } else if (flagsId != 5) {
                        ParcelUtils.skipUnknownField(flagsHeader, parcel);
                    } else {
                        flagsField5 = ParcelUtils.readInt(flagsHeader, parcel);
                    }
                }
                ParcelUtils.enforceEnd(flagsEnd, parcel);
                // The constructor order differs from the ids: fields 1, 4 and 5 come first, then
                // the booleans 2 and 3.
                return new ParcelFlagsRecord(flagsField1, flagsField4, flagsField5, flagsField2, flagsField3);
        }
    }

    /**
     * Each type byte maps to an array of the same class that createFromParcel builds for it,
     * default branch included. A mismatch would give callers an array whose element type rejects
     * the decoded objects.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new TBLPlacementRequest[i];
            case 1:
                return new TBLRecommendationsRequest[i];
            case 2:
                return new TBLThumbnail[i];
            case 3:
                return new PixelEntry[i];
            case 4:
                return new ScopedRequest[i];
            case 5:
                return new TimeRange[i];
            case 6:
                return new ParcelableRecordA[i];
            case 7:
                return new ParcelableRecordB[i];
            case 8:
                return new ParcelableRecordC[i];
            case 9:
                return new AdsConfigDto[i];
            case 10:
                return new NamedSettings[i];
            case 11:
                return new FileList[i];
            case 12:
                return new ContentQuery[i];
            case 13:
                return new FontDto[i];
            case 14:
                return new ComplexRecord[i];
            case 15:
                return new ThemeConfiguration[i];
            case 16:
                return new RemoteConfiguration[i];
            case 17:
                return new ParcelItemList[i];
            case 18:
                return new IntentBundle[i];
            case 19:
                return new GoogleSignInAccount[i];
            case 20:
                return new ParcelTimedRecord[i];
            case 21:
                return new DataHolder[i];
            case 22:
                return new StringListHolder[i];
            case 23:
                return new ResultWithIntent[i];
            case 24:
                return new ParcelSettings[i];
            case 25:
                return new AccountResult[i];
            case 26:
                return new ResultBinder[i];
            case 27:
                return new IntentHolder[i];
            case 28:
                return new ConnectionResult[i];
            default:
                return new ParcelFlagsRecord[i];
        }
    }
}
