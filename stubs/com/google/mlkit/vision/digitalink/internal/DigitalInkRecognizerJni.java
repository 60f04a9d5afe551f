/*
 * Stand-in for ML Kit digital ink recognition (not served here): the recognizer core. There is no
 * recognition model here: recognize computes a plain candidate from the strokes it is given, one
 * letter of the model's script per stroke, picked by the stroke's direction (start to end, one of
 * eight) and its number of points. a queues the work, b counts the open users.
 */
package com.google.mlkit.vision.digitalink.internal;

import com.google.android.gms.internal.mlkit_vision_digital_ink.m1_2;

import inkmodel.InkData;
import inkmodel.InkModel;

import java.util.concurrent.atomic.AtomicInteger;

import queue.TaskQueue;

import results.RecognitionResult;

import inkmodel.InkPoint;
import inkmodel.InkStroke;

public final class DigitalInkRecognizerJni {
    public final TaskQueue a = new TaskQueue();
    public final AtomicInteger b = new AtomicInteger(1);
    public final InkModel model;

    public DigitalInkRecognizerJni(InkModel model) {
        this.model = model;
    }

    public RecognitionResult recognize(InkData ink) {
        String tag = model.identifier.tag;
        String letters = tag.startsWith("ml") ? "അആഇഈഉഊഋഎഏഐഒഓഔകഖഗഘങചഛജഝഞടഠഡഢണതഥദധനപഫബഭമയരലവശഷസഹളഴറ"
                : tag.startsWith("zxx") ? "○□△◇☆♡→✓" : "abcdefghijklmnopqrstuvwxyz";
        StringBuilder text = new StringBuilder();
        for (Object stroke : ink.strokes) {
            m1_2 points = ((InkStroke) stroke).points;
            InkPoint start = (InkPoint) points.get(0);
            InkPoint end = (InkPoint) points.get(points.size() - 1);
            int direction = (int) Math.round((Math.atan2(end.y - start.y, end.x - start.x) + Math.PI) / (Math.PI / 4)) % 8;
            text.append(letters.charAt((direction + 8 * points.size()) % letters.length()));
        }
        return new RecognitionResult(text.toString());
    }
}
