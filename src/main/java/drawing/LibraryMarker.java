package drawing;

import androidx.annotation.RestrictTo;

/**
 * Маркерный интерфейс, доступный только внутри библиотеки.
 */
@RestrictTo (RestrictTo.Scope.LIBRARY)
public interface LibraryMarker
{
    
}
