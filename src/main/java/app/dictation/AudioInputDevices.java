/*
 * Lists the input devices AudioManager reports, pairing each product name with its device.
 * ChatViewModel picks the first pair whose name equals the saved microphone name.
 */
package app.dictation;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Подключённые микрофоны: имя устройства и само устройство (для AudioRecord.setPreferredDevice). */
public final class AudioInputDevices {
    public static List<Pair<String, AudioDeviceInfo>> inputDevices(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        List<Pair<String, AudioDeviceInfo>> devices = new ArrayList<>();
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS)) {
            // getProductName returns a CharSequence, and String.valueOf turns it into a String; a
            // null name becomes "null". Names may repeat across devices.
            devices.add(new Pair<>(String.valueOf(device.getProductName()), device));
        }
        return devices;
    }
}
