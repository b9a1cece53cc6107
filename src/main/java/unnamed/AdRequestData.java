/*
 * Collects what an app asks of one ad request in public mutable fields, set through the add, set
 * and tag methods and read through AdRequestInfo. The three int fields use -1 for "not set", and
 * the tag methods turn a boolean into 1 or 0, so each field keeps three states.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** What an ad request asks for, filled in by AdRequest.Builder. */
public final class AdRequestData {
    public final Set<String> testDevices = new HashSet<>();
    public final Set<String> keywords = new HashSet<>();
    public final Map<Class<? extends ExtrasReceiver>, Bundle> networkExtras = new HashMap<>();
    public final List<String> disabledTestDevices = new ArrayList<>();
    public int gender = -1;
    public Location location;
    public Date birthday;
    public int underAgeOfConsent = -1;
    public int childDirected = -1;

    public void addTestDevice(String deviceId) {
        testDevices.add(deviceId);
    }

    /**
     * Also records the id, so a device turned off stays listed even if it was never added;
     * repeated calls append duplicates to the list.
     */
    public void disableTestDevice(String deviceId) {
        testDevices.remove(deviceId);
        disabledTestDevices.add(deviceId);
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * One Bundle per adapter class; a second call for the same class replaces the first.
     */
    public void addNetworkExtras(Class<? extends ExtrasReceiver> adapterClass, Bundle extras) {
        networkExtras.put(adapterClass, extras);
    }

    public void tagForUnderAgeOfConsent(boolean tag) {
        underAgeOfConsent = tag ? 1 : 0;
    }

    public void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void tagForChildDirectedTreatment(boolean tag) {
        childDirected = tag ? 1 : 0;
    }
}
