// Stand-in for play-services-fitness (not served by any registry; Google Fit is a service that is not
// rebuilt): the data types and accesses an app asks the signed-in account for, as sign-in scopes.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private static final String SCOPE_PREFIX = "https://www.googleapis.com/auth/fitness.";

    private final List<Scope> scopes;

    private FitnessOptions(Set<String> scopes) {
        this.scopes = new ArrayList<>();
        for (String scope : scopes) {
            this.scopes.add(new Scope(scope));
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> names = new ArrayList<>();
        for (Scope scope : scopes) {
            names.add(scope.getScopeUri());
        }
        bundle.putStringArrayList("scopes", names);
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(scopes);
    }

    public static final class Builder {
        private final Set<String> scopes = new LinkedHashSet<>();

        private Builder() {
        }

        public Builder addDataType(DataType dataType, int access) {
            // The stub builds each scope from the data type's own name, so TYPE_STEP_COUNT_DELTA
            // with ACCESS_READ gives the prefix plus com.google.step_count.delta.read, whereas the
            // library maps each data type to a category scope such as activity.read.
            scopes.add(SCOPE_PREFIX + dataType.getName() + suffix(access));
            return this;
        }

        public Builder accessSleepSessions(int access) {
            scopes.add(SCOPE_PREFIX + "sleep" + suffix(access));
            return this;
        }

        private static String suffix(int access) {
            return access == ACCESS_WRITE ? ".write" : ".read";
        }

        public FitnessOptions build() {
            return new FitnessOptions(scopes);
        }
    }
}
