/*
 * Keeps a static map from an event's exact runtime class to an ordered list of listeners. register
 * appends a listener under a class and creates the list on first use. dispatch looks up the
 * event's own class and calls each listener in turn. unregister takes the listener out of every
 * list that holds it. All three methods do nothing if the map field is null.
 */
package app.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class EventDispatcher {
    public static HashMap<Class, List<ClassEventListener>> listeners = new HashMap<>();

    public interface ClassEventListener {
        void onNotificationCallBack(SequenceNumber event);
    }

    public static void dispatch(SequenceNumber event) {
        if (listeners == null) {
            return;
        }
        try {
            // The lookup uses the exact class, so a listener registered for a superclass is not
            // called for subclass events.
            Class<?> eventClass = event.getClass();
            if (listeners.containsKey(eventClass)) {
                List<ClassEventListener> listenerList = listeners.get(eventClass);
                for (int i = 0; i < listenerList.size(); i++) {
                    ClassEventListener listener = listenerList.get(i);
                    listener.onNotificationCallBack(event);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void register(Class eventClass, ClassEventListener listener) {
        List<ClassEventListener> listenerList;
        HashMap<Class, List<ClassEventListener>> hashMap = listeners;
        if (hashMap == null) {
            return;
        }
        if (hashMap.containsKey(eventClass)) {
            listenerList = listeners.get(eventClass);
        } else {
            listenerList = new ArrayList<>();
            listeners.put(eventClass, listenerList);
        }
        // Nothing checks for duplicates, so registering a listener twice means it is called twice
        // per event.
        listenerList.add(listener);
    }

    public static void unregister(ClassEventListener listener) {
        HashMap<Class, List<ClassEventListener>> hashMap = listeners;
        if (hashMap == null) {
            return;
        }
        if (hashMap.size() > 0) {
            for (List<ClassEventListener> listenerList : listeners.values()) {
                int i = 0;
                while (true) {
                    if (i < listenerList.size()) {
                        if (listenerList.get(i).equals(listener)) {
                            // Only the first equal entry in each list is removed, so a listener
                            // added twice to one list keeps one copy.
                            listenerList.remove(listener);
                            break;
                        }
                        i++;
                    } else {
                        break;
                    }
                }
            }
        }
    }
}
