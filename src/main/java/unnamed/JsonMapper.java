package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Gson set up to read and write the model fields under their {@link JsonName}. */
public final class JsonMapper {

    public final Gson gson = new GsonBuilder()
            .setFieldNamingStrategy(field -> field.isAnnotationPresent(JsonName.class)
                    ? field.getAnnotation(JsonName.class).value() : field.getName())
            .create();
}
