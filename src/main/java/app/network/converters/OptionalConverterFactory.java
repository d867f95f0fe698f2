/*
 * Supplies response converters only for Optional types: it builds the converter for the wrapped
 * type and hands it to NotificationRouter.
 */
package app.network.converters;

import app.notify.NotificationRouter;
import app.tasks2.TypeUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class OptionalConverterFactory extends ConverterFactory {
  public static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();

  @Override
  public final Converter responseConverter(Type type, Annotation[] annotations,
      ContentServiceHolder contentServiceHolder) {
    if (TypeUtils.getRawType(type) != Optional.class) return null;

    // Converter for the type wrapped by Optional.
    Type innerType = TypeUtils.getParameterUpperBound(0, (ParameterizedType) type);
    Converter contentContinuation =
        contentServiceHolder.responseBodyConverter(innerType, annotations);

    return new NotificationRouter(contentContinuation, 17);
  }
}
