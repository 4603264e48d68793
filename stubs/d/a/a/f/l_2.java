package d.a.a.f;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the obfuscated name of com.apollographql.apollo.api.ResponseField, whose
 * constructors are closed, so it wraps the served one (unwrap()). Static f forString, c forInt,
 * b forDouble, a(5 args) forBoolean, a(6 args) forCustomType, d forList, e forObject,
 * a(3 args) forInlineFragment.
 */
public class l_2 {
    /**
     * Unlike the library's ResponseField factories, which return ResponseField itself, each
     * factory here returns a new wrapper that is not a ResponseField, so library calls need
     * unwrap().
     */
    private final ResponseField field;

    l_2(ResponseField field) {
        this.field = field;
    }

    public ResponseField unwrap() {
        return field;
    }

    public static l_2 f(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<ResponseField.Condition> conditions) {
        return new l_2(ResponseField.forString(responseName, fieldName, arguments, optional, conditions));
    }

    public static l_2 c(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<ResponseField.Condition> conditions) {
        return new l_2(ResponseField.forInt(responseName, fieldName, arguments, optional, conditions));
    }

    public static l_2 b(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<ResponseField.Condition> conditions) {
        return new l_2(ResponseField.forDouble(responseName, fieldName, arguments, optional, conditions));
    }

    public static l_2 a(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<ResponseField.Condition> conditions) {
        return new l_2(ResponseField.forBoolean(responseName, fieldName, arguments, optional, conditions));
    }

    public static l_2 d(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<ResponseField.Condition> conditions) {
        return new l_2(ResponseField.forList(responseName, fieldName, arguments, optional, conditions));
    }

    public static l_2 e(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, List<ResponseField.Condition> conditions) {
        return new l_2(ResponseField.forObject(responseName, fieldName, arguments, optional, conditions));
    }

    public static c_2 a(String responseName, String fieldName, Map<String, Object> arguments, boolean optional, ScalarType scalarType, List<ResponseField.Condition> conditions) {
        return new c_2(ResponseField.forCustomType(responseName, fieldName, arguments, optional, scalarType, conditions));
    }

    public static l_2 a(String responseName, String fieldName, List<String> typeConditions) {
        return new l_2(ResponseField.forInlineFragment(responseName, fieldName, typeConditions));
    }

    /** ResponseField.CustomTypeField */
    public static final class c_2 extends l_2 {
        c_2(ResponseField.CustomTypeField field) {
            super(field);
        }

        @Override
        public ResponseField.CustomTypeField unwrap() {
            return (ResponseField.CustomTypeField) super.unwrap();
        }
    }
}
