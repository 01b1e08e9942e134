package drawing;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

import androidx.annotation.NonNull;

/**
 * Класс Paint, автоматически устанавливающий переданный режим компоновки сразу при создании экземпляра.
 */
public class PorterDuffPaint extends Paint
{
    /**
     * Создаёт новый объект с установленными флагами по умолчанию
     */
    public PorterDuffPaint ()
    {}
    
    /**
     * Создаёт новый объект с указанными флагами
     * 
     * @param paint Флаги Paint
     */
    public PorterDuffPaint (int paint)
    {
        super (paint);
    }
    
    /**
     * Создаёт новый объект с указанным режимом компоновки и флагами по умолчанию
     *
     * @param mode Указывает режим компоновки
     */
    public PorterDuffPaint (PorterDuff.Mode mode)
    {
        setXfermode (new PorterDuffXfermode (mode));
    }
    
    /**
     * Создаёт новый объект с указанным режимом компоновки и флагами
     * 
     * @param paint Флаги Paint
     * @param mode  Указывает режим компоновки
     */
    public PorterDuffPaint (int paint, PorterDuff.Mode mode)
    {
        super (paint);
        setXfermode (new PorterDuffXfermode (mode));
    }
    
    /**
     * Игнорирует установку локалей текста.
     * 
     * @param locales Локали текста
     */
    @Override
    public void setTextLocales (@NonNull LocaleList locales)
    {}
}
