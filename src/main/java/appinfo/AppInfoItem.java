/*
 * Holds display data for one installed Android package and carries it between components as a
 * Parcelable. The Parcel constructor and writeToParcel handle label, package name, version name,
 * permissions and ApplicationInfo in that same order. The icon is not written, so it is null on
 * any item rebuilt from a Parcel. toString joins the fields with constant pieces produced by
 * unmaskString.
 */
package appinfo;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AppInfoItem implements Parcelable {

    public static final Creator<AppInfoItem> CREATOR = new Creator<AppInfoItem>() {
        @Override
        public final AppInfoItem createFromParcel(Parcel parcel) {
            return new AppInfoItem(parcel);
        }

        @Override
        public final AppInfoItem[] newArray(int i) {
            return new AppInfoItem[i];
        }
    };

    public        Drawable         icon;
    public        ApplicationInfo  applicationInfo;
    public        String           label;
    public        String           versionName;
    public        String           packageName;
    /**
     * Requested permissions; AppListLoader stores an empty array when a package declares none.
     */
    public        String[]         permissions;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value into the wrong field.
     */
    public AppInfoItem(Parcel parcel) {
        this.label = parcel.readString();
        this.packageName = parcel.readString();
        this.versionName = parcel.readString();
        this.permissions = parcel.createStringArray();
        this.applicationInfo = parcel.readParcelable(ApplicationInfo.class.getClassLoader());
    }

    public AppInfoItem() {
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String unmaskString(String param) {
        try {
            int len = param.length() / 2;
            char[] chars = param.toCharArray();
            String hexDigits = "0123456789abcdef";
            byte[] bytes = new byte[len];
            // Each pair of lowercase hex digits becomes one byte; with an odd length the final
            // character is ignored.
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (hexDigits.indexOf(chars[pos]) << 4 | hexDigits.indexOf(chars[pos + 1]));
            }
            // The first byte is XORed with 0x3f, and each later byte with the previous result and
            // this key, so every output byte depends on all earlier ones; for input 4100 the bytes
            // become 0x41^0x3f = 0x7e and then 0x7e^0x00^0x7f = 0x01.
            byte key = (byte) 0x7f;
            byte v = (byte) (bytes[0] ^ 0x3f);
            bytes[0] = v;
            for (int i = 1; i < len; i++) {
                v = (byte) (v ^ bytes[i] ^ key);
                bytes[i] = v;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            // Any failure, including empty input where bytes[0] does not exist, yields an empty
            // string.
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // Permissions go through Arrays.toString, and some slots hold the fixed literals null and
        // 0 rather than field values.
        StringBuilder
                builder =
                new StringBuilder(AppInfoItem.unmaskString("7e4e7f465877766b656e7f415073772765"));
        builder.append(this.label);
        builder.append("'" + AppInfoItem.unmaskString("13733e6e7f415073774a4678686f782c65"));
        builder.append("null");
        builder.append("'" + AppInfoItem.unmaskString("13732f6e7d7775797d545073772765"));
        builder.append(this.packageName);
        builder.append("'" + AppInfoItem.unmaskString("1373296c687e65797e5f5073772765"));
        builder.append(
                this.versionName + "'" + AppInfoItem.unmaskString("13733e6e7f4655737e2c")
                        + this.icon + AppInfoItem.unmaskString("13732f6a68607b657f65797e585877766331")
                        + Arrays.toString(this.permissions) + AppInfoItem.unmaskString(
                        "13733e6e7f637a757d6a62797e585877762d")
                        + this.applicationInfo + AppInfoItem.unmaskString(
                        "13733e6e6447456c602765") + "null'" + AppInfoItem.unmaskString(
                        "13733e727f40456c6027") + "0" + AppInfoItem.unmaskString(
                        "13733e6e7f5c456c6027") + "0" + AppInfoItem.unmaskString(
                        "13733b7a6a6a4d456c6027") + "0" + AppInfoItem.unmaskString(
                        "13733c7d7d747249456c6027") + "0}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.label);
        parcel.writeString(this.packageName);
        parcel.writeString(this.versionName);
        parcel.writeStringArray(this.permissions);
        parcel.writeParcelable(this.applicationInfo, i);
    }
}
