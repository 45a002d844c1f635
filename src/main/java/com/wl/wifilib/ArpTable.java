/*
 * Builds a map from IP address to hardware address by combining two sources: the output of a
 * command run through Runtime.exec, and the lines of a file. getArpTable fills the map from the
 * command first and then adds file entries only for IPs not already present, so the command's
 * entry wins when both have the same IP. Both readers catch their exceptions and return what they
 * gathered, so a failed command or unreadable file yields fewer entries instead of an exception.
 */
package com.wl.wifilib;

import android.text.TextUtils;

import com.vallelia.cleaner.StringDecryptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArpTable {

    public static ArrayList<String> getIpAddresses() {
        // The keys are copied into a new list.
        return new ArrayList<String>(getArpTable().keySet());
    }

    public static HashMap<String, String> getArpTable() {
        HashMap<String, String> arp = readArpOutput();
        ArrayList<String> lines = readFileLines();
        Iterator<String> iterator = lines.iterator();

        while (iterator.hasNext()) {
            String element = iterator.next();
            // Column 0 of each split line is the key and column 3 is the value, so lines with
            // fewer than four columns are skipped.
            String[] splitStrings = element.split(StringDecryptor.decrypt(""));
            if (splitStrings.length >= 4) {
                // The pattern is compiled again for every line.
                Pattern pattern = Pattern.compile(StringDecryptor.decrypt(""));
                Matcher matcher = pattern.matcher(splitStrings[3]);
                // A file entry is kept only if column 3 matches the pattern and differs from one
                // excluded string, and the IP is not already in the map.
                if (matcher.matches() && !splitStrings[3].equals(StringDecryptor.decrypt("")) && !arp.containsKey(splitStrings[0])) {
                    arp.put(splitStrings[0], splitStrings[3]);
                }
            }
        }
        return arp;
    }

    public static HashMap<String, String> readArpOutput() {
        HashMap<String, String> arp = new HashMap();
        String str = null;
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(StringDecryptor.decrypt(""));
            // Blocks until the command exits before any output is read; a non-zero exit returns
            // the empty map.
            process.waitFor();
            if (process.exitValue() != 0) {
                return arp;
            }
            InputStreamReader isReader = new InputStreamReader(process.getInputStream());
            BufferedReader reader = new BufferedReader(isReader);
            while ((str = reader.readLine()) != null) {
                // Splitting on a single space turns runs of spaces into empty columns. For
                // example, "a  b" gives ["a", "", "b"], which shifts the column indexes.
                String[] splitStrings = str.split(" ");
                // the fifth column is read, so at least five columns are needed
                if (splitStrings.length >= 5 && !TextUtils.equals(splitStrings[4], StringDecryptor.decrypt("")) && !TextUtils.equals(splitStrings[4], StringDecryptor.decrypt(""))) {
                    // A later line with the same IP overwrites an earlier one.
                    arp.put(splitStrings[0], splitStrings[4]);
                }
            }
            reader.close();
        } catch (Exception e) {
        } finally {
            if (process != null) {
                // Runs on success and failure alike, so the process is ended even when reading
                // throws.
                process.destroy();
            }
        }
        return arp;
    }

    private static ArrayList<String> readFileLines() {
        ArrayList<String> fileLines = new ArrayList();
        File file = new File(StringDecryptor.decrypt(""));
        // An unreadable file gives an empty list without opening it.
        if (!file.canRead()) {
            return fileLines;
        } else {
            BufferedReader bufReader = null;
            try {
                bufReader = new BufferedReader(new FileReader(StringDecryptor.decrypt("")));
                for (String line = null; (line = bufReader.readLine()) != null; ) {
                    fileLines.add(line);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (bufReader != null) {
                        bufReader.close();
                    }
                } catch (IOException conE) {
                    conE.printStackTrace();
                }
            }
            return fileLines;
        }
    }
}
