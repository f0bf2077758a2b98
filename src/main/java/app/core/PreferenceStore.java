package app.core;

public class PreferenceStore {
}
