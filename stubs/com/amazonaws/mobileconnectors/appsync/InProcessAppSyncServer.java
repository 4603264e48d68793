/*
 * Replaces the AppSync service in memory, with one server per endpoint URL held in a static map.
 * Its records and cached answers last for the whole process and are shared by every client and
 * test that names the same URL.
 */
package com.amazonaws.mobileconnectors.appsync;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the AppSync GraphQL servers (not to be had here): one per endpoint URL, in this
 * process. It runs the operation it is given for real:
 * - the variables are written through the operation's own marshallers into an InputFieldWriter of
 *   its own (plain maps and lists);
 * - the operation's own ResponseFieldMapper reads the answer through a ResponseReader of its own;
 *   the root field it asks for decides the work, by its verb (create/add/put/update/disable/
 *   delete on a mutation, get/list/... on a query) and the type after the verb;
 * - mutations keep what they create or change (ids, created_at/updated_at, the __typename named
 *   after the verb, and owner_id from the caller's user pool token, all assigned here); a put
 *   without an id replaces the record of its type for the same pet and day; a new Pet joins its
 *   owner's custom:pet in the user pool; queries answer from what was kept of the type they name
 *   (none yet: an empty list), filtered by their arguments (id, pet_id and
 *   other plain arguments, a filter object, from/to ranges, limit/nextToken paging);
 * - content only the server authors (tips, published minimum version) comes from
 *   server-content.json beside this class, filtered the same way.
 * An unknown root field or a missing record is answered as a server would: errors, null data.
 * Callbacks run synchronously on the calling thread.
 */
final class InProcessAppSyncServer {
    private static final Map<String, InProcessAppSyncServer> ENDPOINTS = new ConcurrentHashMap<>();
    private static final String[] MUTATION_VERBS = {"create", "add", "put", "update", "disable", "delete", "remove"};
    private static final String[] QUERY_VERBS = {"getAll", "get", "list", "query", "search", "fetch"};
    private static final String[] DATE_FIELDS = {"create_date", "date", "actual_date", "record_date", "start_date", "created_at"};
    private static Map<String, Object> content;

    /** Kept records by id, in the order they were created; each holds its __typename. */
    private final Map<String, Map<String, Object>> records = new LinkedHashMap<>();

    /** What CACHE_ONLY fetches read: answers given to network fetches, by operation and variables. */
    private final Map<String, Response<?>> cache = new ConcurrentHashMap<>();

    private InProcessAppSyncServer() {
    }

    /** A record another backend service wrote (InProcessBackend). */
    synchronized void keep(String typename, Map<String, Object> record) {
        Map<String, Object> kept = new LinkedHashMap<>(record);
        kept.put("__typename", typename);
        kept.putIfAbsent("created_at", now());
        kept.put("updated_at", now());
        records.put((String) kept.get("id"), kept);
    }

    synchronized void drop(String id) {
        records.remove(id);
    }

    static InProcessAppSyncServer forEndpoint(String url) {
        return ENDPOINTS.computeIfAbsent(url == null ? "" : url, key -> new InProcessAppSyncServer());
    }

    /** The subject of a user pool token (a JWT's "sub" claim), or the token itself when it is not a JWT. */
    static String subject(String token) {
        // Neither the signature nor the expiry of the token is checked. A token that is not a
        // three-part JWT, fails to decode or has no sub claim becomes the identity as it stands,
        // whereas AppSync refuses a request whose user pool token does not verify.
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            try {
                String payload = new String(java.util.Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                Object sub = new Gson().fromJson(payload, Map.class).get("sub");
                if (sub != null) {
                    return String.valueOf(sub);
                }
            } catch (RuntimeException e) {
                return token;
            }
        }
        return token;
    }

    <T> void enqueue(Operation<?, T, ?> operation, String identity, GraphQLCall.Callback<T> callback) {
        Response<T> response;
        try {
            response = execute(operation, identity);
            if (!response.hasErrors()) {
                // Answers are cached whole under caller, operation name and variables, not split
                // into records as Apollo's normalized cache keeps them. A later mutation therefore
                // never changes what a CACHE_ONLY read of the same query returns, and an answer
                // with errors leaves the earlier one in place.
                cache.put(cacheKey(operation, identity), response);
            }
        } catch (ApolloException e) {
            callback.onFailure(e);
            return;
        }
        callback.onResponse(response);
    }

    /**
     * The client's normalized cache, as a CACHE_ONLY fetcher reads it: the last answer this
     * endpoint gave to the same operation with the same variables, or null data on a miss.
     */
    @SuppressWarnings("unchecked")
    <T> void enqueueFromCache(Operation<?, T, ?> operation, String identity, GraphQLCall.Callback<T> callback) {
        Response<T> cached;
        try {
            cached = (Response<T>) cache.get(cacheKey(operation, identity));
        } catch (ApolloException e) {
            callback.onFailure(e);
            return;
        }
        callback.onResponse(cached != null ? cached : Response.<T>builder(operation).build());
    }

    private String cacheKey(Operation<?, ?, ?> operation, String identity) throws ApolloException {
        Map<String, Object> variables = new LinkedHashMap<>();
        try {
            operation.variables().marshaller().marshal(new MapWriter(variables));
        } catch (IOException | RuntimeException e) {
            throw new ApolloException("Failed to write the variables", e);
        }
        return identity + " " + operation.name().name() + variables;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private synchronized <T> Response<T> execute(Operation operation, String identity) throws ApolloException {
        Map<String, Object> variables = new LinkedHashMap<>();
        try {
            operation.variables().marshaller().marshal(new MapWriter(variables));
        } catch (IOException | RuntimeException e) {
            throw new ApolloException("Failed to write the variables", e);
        }
        RootReader root = new RootReader(operation, variables, identity);
        Object data;
        try {
            data = operation.responseFieldMapper().map(root);
        } catch (RuntimeException e) {
            if (!root.errors.isEmpty()) {
                return Response.<T>builder(operation).errors(root.errors).build();
            }
            throw new ApolloException("Failed to parse http response", e);
        }
        if (!root.errors.isEmpty()) {
            return Response.<T>builder(operation).errors(root.errors).build();
        }
        return Response.<T>builder(operation).data((T) operation.wrapData((Operation.Data) data)).build();
    }

    // ---- the server's work ----

    private Object mutate(String fieldName, String operationName, Map<String, Object> args, String identity, List<Error> errors) {
        String verb = verb(fieldName, MUTATION_VERBS);
        String type = verb == null ? null : capitalize(fieldName.substring(verb.length()));
        if (verb == null) {
            verb = verb(lowerFirst(operationName), MUTATION_VERBS);
            type = verb == null ? null : capitalize(lowerFirst(operationName).substring(verb.length()));
        }
        if (verb == null) {
            errors.add(error("Validation error: unknown field '" + fieldName + "' on type 'Mutation'"));
            return null;
        }
        String id = args.get("id") instanceof String ? (String) args.get("id") : null;
        Map<String, Object> existing = id == null ? null : records.get(id);
        String now = now();
        switch (verb) {
            case "create":
            case "add":
            case "put":
                if (id == null && verb.equals("put")) {
                    existing = sameDay(type, args);
                }
                if (existing != null && !verb.equals("put")) {
                    errors.add(error("The conditional request failed (id " + id + " exists)"));
                    return null;
                }
                if (existing != null) {
                    existing.putAll(args);
                    existing.put("updated_at", now);
                    return result(existing);
                }
                Map<String, Object> record = new LinkedHashMap<>(args);
                record.put("id", id != null ? id : UUID.randomUUID().toString());
                record.put("__typename", type);
                if (identity != null) {
                    record.put("owner_id", identity);
                }
                record.put("created_at", now);
                record.put("updated_at", now);
                records.put((String) record.get("id"), record);
                if (type.equals("Pet") && identity != null) {
                    // as the pet service does: the new pet joins its owner's custom:pet in the user pool
                    CognitoUserPool.adminAddToAttribute(identity, "custom:pet", (String) record.get("id"));
                }
                return result(record);
            case "update":
                if (existing == null) {
                    errors.add(error("The conditional request failed (no " + type + " with id " + id + ")"));
                    return null;
                }
                existing.putAll(args);
                existing.put("updated_at", now);
                return result(existing);
            case "disable": {
                List<Map<String, Object>> matched = match(null, args);
                for (Map<String, Object> each : matched) {
                    each.put("active", Boolean.FALSE);
                    each.put("updated_at", now);
                }
                Map<String, Object> answer = new LinkedHashMap<>();
                answer.put("__typename", type);
                answer.put("status", !matched.isEmpty());
                return answer;
            }
            default:
                if (existing == null) {
                    errors.add(error("The conditional request failed (no record with id " + id + ")"));
                    return null;
                }
                records.remove(id);
                return result(existing);
        }
    }

    private Object query(String fieldName, Map<String, Object> args, List<Error> errors) {
        Object authored = content().get(fieldName);
        if (authored instanceof Map) {
            Map<String, Object> single = (Map<String, Object>) authored;
            return matches(single, args) ? single : null;
        }
        String verb = verb(fieldName, QUERY_VERBS);
        if (authored == null && verb == null) {
            // Apart from this unknown root field, nothing is checked against a schema: arguments
            // are not validated, and selected fields a record lacks are read as null, where the
            // service would refuse the request.
            errors.add(error("Validation error: unknown field '" + fieldName + "' on type 'Query'"));
            return null;
        }
        if (authored == null && args.get("id") instanceof String) {
            return records.get(args.get("id"));
        }
        List<Map<String, Object>> all;
        if (authored instanceof List) {
            all = new ArrayList<>();
            for (Object each : (List<Object>) authored) {
                all.add((Map<String, Object>) each);
            }
        } else {
            all = new ArrayList<>(records.values());
        }
        String rest = verb == null ? "" : capitalize(fieldName.substring(verb.length()));
        List<String> types = authored == null ? typesOf(rest) : Collections.emptyList();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : all) {
            if ((authored != null || types.contains(record.get("__typename"))) && matches(record, args)) {
                found.add(record);
            }
        }
        if (authored == null && verb.equals("get") && !rest.endsWith("s")) {
            // a single thing (getCurrentGoal): the latest that matches, or none
            return found.isEmpty() ? null : found.get(found.size() - 1);
        }
        // The page token is the decimal index of the next matched item, where AppSync returns
        // opaque tokens. With limit 2 over 5 matches, the pages start at 0, "2" and "4", and the
        // last page gives a null nextToken. Records removed between pages shift what an index
        // names.
        int from = 0;
        Object token = args.containsKey("nextToken") ? args.get("nextToken") : args.get("next_token");
        if (token instanceof String) {
            try {
                from = Integer.parseInt((String) token);
            } catch (NumberFormatException e) {
                errors.add(error("Invalid pagination token given."));
                return null;
            }
        }
        int limit = args.get("limit") instanceof Number ? ((Number) args.get("limit")).intValue() : found.size();
        int to = Math.min(found.size(), from + Math.max(limit, 0));
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("__typename", capitalize(fieldName) + "Connection");
        connection.put("items", new ArrayList<Object>(found.subList(Math.min(from, to), to)));
        connection.put("nextToken", to < found.size() ? String.valueOf(to) : null);
        return connection;
    }

    /**
     * The kept types named after the verb: the one named as is (or without a plural s or List
     * suffix); else, word by word from the end of the name, the types whose own last word it is
     * (PetsReminders: every *Reminder; MealsInRange: Meal; CurrentGoal: Goal); else none.
     */
    private List<String> typesOf(String rest) {
        String[] names = {rest, rest.endsWith("s") ? rest.substring(0, rest.length() - 1) : rest,
                rest.endsWith("List") ? rest.substring(0, rest.length() - 4) : rest};
        for (String name : names) {
            for (Map<String, Object> record : records.values()) {
                if (name.equals(record.get("__typename"))) {
                    return Collections.singletonList(name);
                }
            }
        }
        String[] words = rest.split("(?=[A-Z])");
        for (int i = words.length - 1; i >= 0; i--) {
            String word = words[i].endsWith("s") ? words[i].substring(0, words[i].length() - 1) : words[i];
            List<String> types = new ArrayList<>();
            for (Map<String, Object> record : records.values()) {
                String type = String.valueOf(record.get("__typename"));
                String[] own = type.split("(?=[A-Z])");
                if (own[own.length - 1].equals(word) && !types.contains(type)) {
                    types.add(type);
                }
            }
            if (!types.isEmpty()) {
                return types;
            }
        }
        return Collections.emptyList();
    }

    /**
     * A field a kept record lacks, named after a kept type (foods on a Meal): the records of that
     * type that point back at this one by <own type>_id (meal_id), as a list or a connection.
     */
    private Object related(Map<String, Object> parent, ResponseField field) {
        Object id = parent.get("id");
        String name = capitalize(field.fieldName());
        boolean nests = field.type() == ResponseField.Type.OBJECT || field.type() == ResponseField.Type.LIST;
        List<String> types = id == null || !nests ? Collections.<String>emptyList() : typesOf(name);
        if (types.isEmpty() || types.contains(parent.get("__typename"))) {
            return null;
        }
        String key = String.valueOf(parent.get("__typename")).replaceAll("(?<=[a-z0-9])(?=[A-Z])", "_").toLowerCase(Locale.US) + "_id";
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> record : records.values()) {
            if (types.contains(record.get("__typename")) && same(lookup(record, key), id)) {
                items.add(record);
            }
        }
        if (field.type() == ResponseField.Type.LIST) {
            return items;
        }
        Map<String, Object> connection = new LinkedHashMap<>();
        connection.put("__typename", name + "Connection");
        connection.put("items", items);
        connection.put("nextToken", null);
        return connection;
    }

    /** What a put without an id replaces: the record of its type for the same pet and day, as the server keeps one a day. */
    private Map<String, Object> sameDay(String type, Map<String, Object> args) {
        for (String field : DATE_FIELDS) {
            if (lookup(args, field) != null && lookup(args, "pet_id") != null) {
                String day = String.valueOf(lookup(args, field));
                Map<String, Object> key = new LinkedHashMap<>();
                key.put("pet_id", lookup(args, "pet_id"));
                key.put("from", day.substring(0, Math.min(10, day.length())));
                key.put("to", key.get("from"));
                List<Map<String, Object>> same = match(type, key);
                return same.isEmpty() ? null : same.get(0);
            }
        }
        return null;
    }

    private List<Map<String, Object>> match(String type, Map<String, Object> args) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : records.values()) {
            if ((type == null || type.equals(record.get("__typename"))) && matches(record, args)) {
                found.add(record);
            }
        }
        return found;
    }

    /** Plain arguments must equal the record's field; filter is AppSync's filter object; from/to bound its date. */
    private static boolean matches(Map<String, Object> record, Map<String, Object> args) {
        for (Map.Entry<String, Object> arg : args.entrySet()) {
            String key = arg.getKey();
            Object value = arg.getValue();
            if (value == null || key.equals("limit") || key.equals("nextToken") || key.equals("next_token")) {
                continue;
            }
            if (key.equals("filter") && value instanceof Map) {
                if (!filter(record, (Map<String, Object>) value)) {
                    return false;
                }
            } else if (key.equals("from") || key.equals("to")) {
                String date = null;
                for (String field : DATE_FIELDS) {
                    if (lookup(record, field) != null) {
                        date = String.valueOf(lookup(record, field));
                        break;
                    }
                }
                if (date == null || (key.equals("from") ? compare(date, value) < 0 : compare(date, value) > 0)) {
                    return false;
                }
            } else if (!(value instanceof Map) && !(value instanceof List) && !same(lookup(record, key), value)
                    && !(key.equals("user_id") && lookup(record, key) == null && same(record.get("owner_id"), value))) {
                // A user_id argument names the owner of records that carry no user_id of their own.
                return false;
            }
        }
        return true;
    }

    private static boolean filter(Map<String, Object> record, Map<String, Object> filter) {
        for (Map.Entry<String, Object> entry : filter.entrySet()) {
            String key = entry.getKey();
            if (entry.getValue() == null) {
                continue;
            }
            if (key.equals("and") || key.equals("or")) {
                boolean any = false;
                boolean all = true;
                for (Object each : (List<Object>) entry.getValue()) {
                    boolean ok = filter(record, (Map<String, Object>) each);
                    any |= ok;
                    all &= ok;
                }
                if (key.equals("and") ? !all : !any) {
                    return false;
                }
            } else if (key.equals("not")) {
                if (filter(record, (Map<String, Object>) entry.getValue())) {
                    return false;
                }
            } else if (!condition(lookup(record, key), (Map<String, Object>) entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static boolean condition(Object actual, Map<String, Object> condition) {
        for (Map.Entry<String, Object> entry : condition.entrySet()) {
            Object expected = entry.getValue();
            if (expected == null) {
                continue;
            }
            boolean ok;
            switch (entry.getKey()) {
                case "eq":
                    ok = same(actual, expected);
                    break;
                case "ne":
                    ok = !same(actual, expected);
                    break;
                case "gt":
                    ok = actual != null && compare(actual, expected) > 0;
                    break;
                case "ge":
                    ok = actual != null && compare(actual, expected) >= 0;
                    break;
                case "lt":
                    ok = actual != null && compare(actual, expected) < 0;
                    break;
                case "le":
                    ok = actual != null && compare(actual, expected) <= 0;
                    break;
                case "between":
                    List<Object> bounds = (List<Object>) expected;
                    ok = actual != null && compare(actual, bounds.get(0)) >= 0 && compare(actual, bounds.get(1)) <= 0;
                    break;
                case "beginsWith":
                    ok = actual != null && String.valueOf(actual).startsWith(String.valueOf(expected));
                    break;
                case "contains":
                    ok = actual instanceof List ? ((List<Object>) actual).contains(expected)
                            : actual != null && String.valueOf(actual).contains(String.valueOf(expected));
                    break;
                case "notContains":
                    ok = actual instanceof List ? !((List<Object>) actual).contains(expected)
                            : actual == null || !String.valueOf(actual).contains(String.valueOf(expected));
                    break;
                default:
                    ok = false;
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return ((Number) actual).doubleValue() == ((Number) expected).doubleValue();
        }
        return actual != null && String.valueOf(actual).equals(String.valueOf(expected));
    }

    /** Numbers by value; dates and other text by text, a longer date-time within the day a shorter date names. */
    private static int compare(Object actual, Object bound) {
        if (actual instanceof Number && bound instanceof Number) {
            return Double.compare(((Number) actual).doubleValue(), ((Number) bound).doubleValue());
        }
        String a = String.valueOf(actual);
        String b = String.valueOf(bound);
        if (a.length() > b.length()) {
            a = a.substring(0, b.length());
        }
        return a.compareTo(b);
    }

    /** A record's field by its schema name, or the same name in snake_case or camelCase. */
    static Object lookup(Map<String, Object> record, String name) {
        if (record.containsKey(name)) {
            return record.get(name);
        }
        StringBuilder snake = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                snake.append('_').append(Character.toLowerCase(c));
            } else {
                snake.append(c);
            }
        }
        if (record.containsKey(snake.toString())) {
            return record.get(snake.toString());
        }
        StringBuilder camel = new StringBuilder();
        boolean up = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                camel.append(up ? Character.toUpperCase(c) : c);
                up = false;
            }
        }
        return record.get(camel.toString());
    }

    private static Map<String, Object> result(Map<String, Object> record) {
        Map<String, Object> answer = new LinkedHashMap<>(record);
        answer.put("status", Boolean.TRUE);
        return answer;
    }

    private static String verb(String name, String[] verbs) {
        for (String verb : verbs) {
            if (name.startsWith(verb) && name.length() > verb.length() && Character.isUpperCase(name.charAt(verb.length()))) {
                return verb;
            }
        }
        return null;
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US); // AWSDateTime to the second, the form the app's UtcDateTime reads
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    /**
     * Errors carry only the message, with empty locations and custom attributes, whereas the
     * service's errors also give an errorType and the path of the failing field.
     */
    private static Error error(String message) {
        return new Error(message, Collections.emptyList(), Collections.emptyMap());
    }

    private static synchronized Map<String, Object> content() {
        if (content == null) {
            try (InputStream in = InProcessAppSyncServer.class.getResourceAsStream("server-content.json")) {
                content = in == null ? Collections.emptyMap()
                        : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>() {
                        }.getType());
            } catch (IOException e) {
                content = Collections.emptyMap();
            }
        }
        return content;
    }

    /** Resolves a field's arguments against the variables, and spreads an input object's fields beside the others. */
    private static Map<String, Object> arguments(ResponseField field, Map<String, Object> variables) {
        Map<String, Object> args = new LinkedHashMap<>();
        for (Map.Entry<String, Object> arg : field.arguments().entrySet()) {
            Object value = resolve(arg.getValue(), variables);
            if (arg.getKey().equals("input") && value instanceof Map) {
                args.putAll((Map<String, Object>) value);
            } else {
                args.put(arg.getKey(), value);
            }
        }
        return args;
    }

    private static Object resolve(Object value, Map<String, Object> variables) {
        if (value instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) value;
            if ("Variable".equals(map.get(ResponseField.VARIABLE_IDENTIFIER_KEY))) {
                return variables.get(map.get(ResponseField.VARIABLE_NAME_KEY));
            }
            Map<String, Object> resolved = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                resolved.put(entry.getKey(), resolve(entry.getValue(), variables));
            }
            return resolved;
        }
        return value;
    }

    // ---- the operation's variables, written through its own marshallers ----

    /** An InputFieldWriter of the replacement's own, into plain maps and lists. */
    private static final class MapWriter implements d.a.a.f.d_2 {
        private final Map<String, Object> into;

        MapWriter(Map<String, Object> into) {
            this.into = into;
        }

        @Override
        public void writeString(String name, String value) {
            into.put(name, value);
        }

        @Override
        public void writeInt(String name, Integer value) {
            into.put(name, value);
        }

        @Override
        public void writeLong(String name, Long value) {
            into.put(name, value);
        }

        @Override
        public void writeDouble(String name, Double value) {
            into.put(name, value);
        }

        @Override
        public void writeBoolean(String name, Boolean value) {
            into.put(name, value);
        }

        @Override
        public void writeCustom(String name, ScalarType type, Object value) {
            into.put(name, value);
        }

        @Override
        public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
            into.put(name, marshal(marshaller));
        }

        @Override
        public void writeList(String name, InputFieldWriter.ListWriter listWriter) throws IOException {
            if (listWriter == null) {
                into.put(name, null);
                return;
            }
            ItemsWriter items = new ItemsWriter();
            listWriter.write(items);
            into.put(name, items.items);
        }

        static Map<String, Object> marshal(InputFieldMarshaller marshaller) throws IOException {
            if (marshaller == null) {
                return null;
            }
            Map<String, Object> map = new LinkedHashMap<>();
            marshaller.marshal(new MapWriter(map));
            return map;
        }
    }

    private static final class ItemsWriter implements d.a.a.f.d_2.a {
        final List<Object> items = new ArrayList<>();

        @Override
        public void writeString(String value) {
            items.add(value);
        }

        @Override
        public void writeInt(Integer value) {
            items.add(value);
        }

        @Override
        public void writeLong(Long value) {
            items.add(value);
        }

        @Override
        public void writeDouble(Double value) {
            items.add(value);
        }

        @Override
        public void writeBoolean(Boolean value) {
            items.add(value);
        }

        @Override
        public void writeCustom(ScalarType type, Object value) {
            items.add(value);
        }

        @Override
        public void writeObject(InputFieldMarshaller marshaller) throws IOException {
            items.add(MapWriter.marshal(marshaller));
        }
    }

    // ---- the answer, read through the operation's own mapper ----

    /** A ResponseReader of the replacement's own over one kept record (plain maps and lists). */
    private class RecordReader implements d.a.a.f.o_2 {
        private final Map<String, Object> record;

        RecordReader(Map<String, Object> record) {
            this.record = record;
        }

        Object value(ResponseField field) {
            Object value = lookup(record, field.fieldName());
            return value != null || record.containsKey(field.fieldName()) ? value : related(record, field);
        }

        @Override
        public String readString(ResponseField field) {
            Object value = value(field);
            return value == null ? null : String.valueOf(value);
        }

        @Override
        public Integer readInt(ResponseField field) {
            Object value = value(field);
            return value == null ? null : ((Number) value).intValue();
        }

        @Override
        public Long readLong(ResponseField field) {
            Object value = value(field);
            return value == null ? null : ((Number) value).longValue();
        }

        @Override
        public Double readDouble(ResponseField field) {
            Object value = value(field);
            return value == null ? null : ((Number) value).doubleValue();
        }

        @Override
        public Boolean readBoolean(ResponseField field) {
            return (Boolean) value(field);
        }

        @Override
        public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            Object value = value(field);
            return value == null ? null : objectReader.read(new RecordReader((Map<String, Object>) value));
        }

        @Override
        public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            Object value = value(field);
            if (value == null) {
                return null;
            }
            List<T> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(listReader.read(new ItemReader(item)));
            }
            return list;
        }

        @Override
        public <T> T readCustomType(ResponseField.CustomTypeField field) {
            return (T) custom(field.scalarType(), value(field));
        }

        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
            String typename = (String) record.get("__typename");
            for (ResponseField.Condition condition : field.conditions()) {
                if (condition instanceof ResponseField.TypeNameCondition
                        && ((ResponseField.TypeNameCondition) condition).typeName().equals(typename)) {
                    return conditionalTypeReader.read(typename, this);
                }
            }
            return null;
        }
    }

    private static Object custom(ScalarType type, Object value) {
        if (value instanceof Number && type.javaType() == Long.class) {
            return ((Number) value).longValue();
        }
        if (value != null && type.javaType() == String.class) {
            return String.valueOf(value);
        }
        return value;
    }

    private final class ItemReader implements d.a.a.f.o_2.b_2 {
        private final Object item;

        ItemReader(Object item) {
            this.item = item;
        }

        @Override
        public String readString() {
            return item == null ? null : String.valueOf(item);
        }

        @Override
        public Integer readInt() {
            return item == null ? null : ((Number) item).intValue();
        }

        @Override
        public Long readLong() {
            return item == null ? null : ((Number) item).longValue();
        }

        @Override
        public Double readDouble() {
            return item == null ? null : ((Number) item).doubleValue();
        }

        @Override
        public Boolean readBoolean() {
            return (Boolean) item;
        }

        @Override
        public <T> T readCustomType(ScalarType scalarType) {
            return (T) custom(scalarType, item);
        }

        @Override
        public <T> T readObject(ResponseReader.ObjectReader<T> objectReader) {
            return item == null ? null : objectReader.read(new RecordReader((Map<String, Object>) item));
        }

        @Override
        public <T> List<T> readList(ResponseReader.ListReader<T> listReader) {
            if (item == null) {
                return null;
            }
            List<T> list = new ArrayList<>();
            for (Object each : (List<Object>) item) {
                list.add(listReader.read(new ItemReader(each)));
            }
            return list;
        }
    }

    /** The root: each root field the mapper reads runs once, as a mutation or a query. */
    private final class RootReader extends RecordReader {
        final List<Error> errors = new ArrayList<>();
        private final Operation<?, ?, ?> operation;
        private final Map<String, Object> variables;
        private final Map<String, Object> answered = new LinkedHashMap<>();

        private final String identity;

        RootReader(Operation<?, ?, ?> operation, Map<String, Object> variables, String identity) {
            super(Collections.emptyMap());
            this.operation = operation;
            this.variables = variables;
            this.identity = identity;
        }

        @Override
        Object value(ResponseField field) {
            if (!answered.containsKey(field.responseName())) {
                Map<String, Object> args = arguments(field, variables);
                answered.put(field.responseName(), operation instanceof Mutation
                        ? mutate(field.fieldName(), operation.name().name(), args, identity, errors)
                        : query(field.fieldName(), args, errors));
            }
            return answered.get(field.responseName());
        }
    }
}
