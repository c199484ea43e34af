/*
 * Failure case of Result that wraps an AppException. Equality and hash code delegate to the
 * exception, so two ErrorResults are equal only when their exceptions are equal, and toString
 * labels the value Error(data=...).
 */
package app.core;

import com.peltadex.tenancyapp.data.exception.AppException;

/**
 * @see Result
 */
public final class ErrorResult extends Result
{
    public final AppException exception;

    public ErrorResult(AppException exception)
    {
        this.exception = exception;
    }

    @Override
    public String toString()
    {
        return "Error(data=" + this.exception + ")";
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ErrorResult))
        {
            return false;
        }
        return this.exception.equals(((ErrorResult)obj).exception);
    }

    @Override
    public int hashCode()
    {
        return this.exception.hashCode();
    }
}
